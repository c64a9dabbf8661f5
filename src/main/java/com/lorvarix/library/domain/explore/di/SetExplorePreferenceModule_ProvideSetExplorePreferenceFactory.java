/*
 * Performs the same DefaultSetExplorePreference construction as the activity-module factory, but
 * keyed on SetExplorePreferenceModule. get() pulls an ExploreRepository, null-checks the module
 * and repository, and builds the use case.
 */
package com.lorvarix.library.domain.explore.di;

import com.lorvarix.library.data.explore.ExploreRepository;
import com.lorvarix.library.domain.explore.DefaultSetExplorePreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a ExploreRepository and returns a new DefaultSetExplorePreference around it.
 */
public final class SetExplorePreferenceModule_ProvideSetExplorePreferenceFactory implements Factory {
    /**
     * Held only so get() can confirm it is non-null.
     */
    private final SetExplorePreferenceModule module;
    private final Provider repositoryProvider;

    public SetExplorePreferenceModule_ProvideSetExplorePreferenceFactory(SetExplorePreferenceModule setExplorePreferenceModule, Provider repositoryProvider) {
        this.module = setExplorePreferenceModule;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static creator equivalent to the constructor.
     */
    public static SetExplorePreferenceModule_ProvideSetExplorePreferenceFactory create(SetExplorePreferenceModule setExplorePreferenceModule, Provider repositoryProvider) {
        return new SetExplorePreferenceModule_ProvideSetExplorePreferenceFactory(setExplorePreferenceModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        SetExplorePreferenceModule setExplorePreferenceModule = this.module;
        // The provider is asked on every call; nothing is stored between calls.
        ExploreRepository repository = (ExploreRepository) this.repositoryProvider.get();
        setExplorePreferenceModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Companion access initializes the DefaultSetExplorePreference class on first use; the
        // getClass() result is unused.
        DefaultSetExplorePreference.Companion.getClass();
        return new DefaultSetExplorePreference(repository);
    }
}
