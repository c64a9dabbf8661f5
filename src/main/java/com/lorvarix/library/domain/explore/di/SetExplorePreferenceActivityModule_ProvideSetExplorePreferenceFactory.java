/*
 * Makes DefaultSetExplorePreference objects for the graph. The SetExplorePreferenceActivityModule
 * and an ExploreRepository provider are stored at construction. get() fetches the repository,
 * checks the module and repository for null, and constructs the use case.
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
public final class SetExplorePreferenceActivityModule_ProvideSetExplorePreferenceFactory implements Factory {
    private final SetExplorePreferenceActivityModule module;
    /**
     * Raw provider of ExploreRepository; get() casts its result.
     */
    private final Provider repositoryProvider;

    /**
     * Keeps both arguments as given, including null.
     */
    public SetExplorePreferenceActivityModule_ProvideSetExplorePreferenceFactory(SetExplorePreferenceActivityModule setExplorePreferenceActivityModule, Provider repositoryProvider) {
        this.module = setExplorePreferenceActivityModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static SetExplorePreferenceActivityModule_ProvideSetExplorePreferenceFactory create(SetExplorePreferenceActivityModule setExplorePreferenceActivityModule, Provider repositoryProvider) {
        return new SetExplorePreferenceActivityModule_ProvideSetExplorePreferenceFactory(setExplorePreferenceActivityModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        SetExplorePreferenceActivityModule setExplorePreferenceActivityModule = this.module;
        ExploreRepository repository = (ExploreRepository) this.repositoryProvider.get();
        // Fails with NullPointerException when the module is null, after the repository fetch.
        setExplorePreferenceActivityModule.getClass();
        // Rejects a null repository with a message naming "repository".
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultSetExplorePreference.Companion.getClass();
        return new DefaultSetExplorePreference(repository);
    }
}
