/*
 * Builds DefaultGetStateExplorePreference for injection. Each get() calls the ExploreRepository
 * provider once, confirms the module and repository are not null, then wraps the repository in the
 * use case.
 */
package com.lorvarix.library.domain.explore.di;

import com.lorvarix.library.data.explore.ExploreRepository;
import com.lorvarix.library.domain.explore.DefaultGetStateExplorePreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a ExploreRepository and returns a new DefaultGetStateExplorePreference around it.
 */
public final class GetStateExplorePreferenceModule_ProvideGetStateExplorePreferenceFactory implements Factory {
    private final GetStateExplorePreferenceModule module;
    /**
     * Not cached; the binding behind it decides whether repositories repeat across calls.
     */
    private final Provider repositoryProvider;

    public GetStateExplorePreferenceModule_ProvideGetStateExplorePreferenceFactory(GetStateExplorePreferenceModule getStateExplorePreferenceModule, Provider repositoryProvider) {
        this.module = getStateExplorePreferenceModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetStateExplorePreferenceModule_ProvideGetStateExplorePreferenceFactory create(GetStateExplorePreferenceModule getStateExplorePreferenceModule, Provider repositoryProvider) {
        return new GetStateExplorePreferenceModule_ProvideGetStateExplorePreferenceFactory(getStateExplorePreferenceModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetStateExplorePreferenceModule getStateExplorePreferenceModule = this.module;
        ExploreRepository repository = (ExploreRepository) this.repositoryProvider.get();
        // A bare getClass() acts as a null check on the module.
        getStateExplorePreferenceModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Touching the static Companion field initializes DefaultGetStateExplorePreference if it
        // is not yet initialized.
        DefaultGetStateExplorePreference.Companion.getClass();
        // The result is typed Object because Factory is used as a raw type.
        return new DefaultGetStateExplorePreference(repository);
    }
}
