/*
 * Hands out DefaultSetExploreDetailPreference use cases, each wrapping the ExploreDetailRepository
 * the injected provider supplies. The constructor performs no checks, so a null module, a null
 * provider or a wrong provider type surfaces only when get() is called, as a NullPointerException
 * or ClassCastException.
 */
package com.lorvarix.library.domain.explore.detail.di;

import com.lorvarix.library.data.explore.detail.ExploreDetailRepository;
import com.lorvarix.library.domain.explore.detail.DefaultSetExploreDetailPreference;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class SetExploreDetailPreferenceModule_ProvideSetExploreDetailPreferenceFactory implements Factory {
    private final SetExploreDetailPreferenceModule module;
    private final Provider repositoryProvider;

    public SetExploreDetailPreferenceModule_ProvideSetExploreDetailPreferenceFactory(SetExploreDetailPreferenceModule setExploreDetailPreferenceModule, Provider provider2) {
        this.module = setExploreDetailPreferenceModule;
        this.repositoryProvider = provider2;
    }

    @Override
    public final Object get() {
        SetExploreDetailPreferenceModule setExploreDetailPreferenceModule = this.module;
        ExploreDetailRepository exploreDetailRepository = (ExploreDetailRepository) this.repositoryProvider.get();
        // This runs after the provider call, so the repository has already been resolved by the
        // time a null module is detected.
        setExploreDetailPreferenceModule.getClass();
        Intrinsics.checkParameterNotNull(exploreDetailRepository, "repository");
        DefaultSetExploreDetailPreference.Companion.getClass();
        return new DefaultSetExploreDetailPreference(exploreDetailRepository);
    }
}
