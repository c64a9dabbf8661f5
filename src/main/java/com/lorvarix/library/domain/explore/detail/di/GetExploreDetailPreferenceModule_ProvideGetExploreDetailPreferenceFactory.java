/*
 * Provides DefaultGetExploreDetailPreference use cases built around the ExploreDetailRepository
 * that the injected provider returns. Fields are final and set once in the constructor. get()
 * reads them, casts the provider result, runs the module and repository checks, then constructs,
 * so failures surface in that order: cast, then module null, then repository check.
 */
package com.lorvarix.library.domain.explore.detail.di;

import com.lorvarix.library.data.explore.detail.ExploreDetailRepository;
import com.lorvarix.library.domain.explore.detail.DefaultGetExploreDetailPreference;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class GetExploreDetailPreferenceModule_ProvideGetExploreDetailPreferenceFactory implements Factory {
    private final GetExploreDetailPreferenceModule module;
    private final Provider repositoryProvider;

    public GetExploreDetailPreferenceModule_ProvideGetExploreDetailPreferenceFactory(GetExploreDetailPreferenceModule getExploreDetailPreferenceModule, Provider provider2) {
        this.module = getExploreDetailPreferenceModule;
        this.repositoryProvider = provider2;
    }

    @Override
    public final Object get() {
        GetExploreDetailPreferenceModule getExploreDetailPreferenceModule = this.module;
        ExploreDetailRepository exploreDetailRepository = (ExploreDetailRepository) this.repositoryProvider.get();
        getExploreDetailPreferenceModule.getClass();
        Intrinsics.checkParameterNotNull(exploreDetailRepository, "repository");
        DefaultGetExploreDetailPreference.Companion.getClass();
        // Because each call creates a fresh instance, any state the use case holds is not shared
        // between injection sites through this factory.
        return new DefaultGetExploreDetailPreference(exploreDetailRepository);
    }
}
