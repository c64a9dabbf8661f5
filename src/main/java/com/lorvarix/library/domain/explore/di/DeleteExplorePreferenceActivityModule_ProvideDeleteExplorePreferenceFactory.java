/*
 * Creates DefaultDeleteExplorePreference from an ExploreRepository. get() takes the repository
 * from the injected provider, null-checks the DeleteExplorePreferenceActivityModule and then the
 * repository, and returns the new use case.
 */
package com.lorvarix.library.domain.explore.di;

import com.lorvarix.library.data.explore.ExploreRepository;
import com.lorvarix.library.domain.explore.DefaultDeleteExplorePreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a ExploreRepository and returns a new DefaultDeleteExplorePreference around it.
 */
public final class DeleteExplorePreferenceActivityModule_ProvideDeleteExplorePreferenceFactory implements Factory {
    private final DeleteExplorePreferenceActivityModule module;
    /**
     * Raw Provider expected to yield an ExploreRepository; anything else fails the cast in get().
     */
    private final Provider repositoryProvider;

    /**
     * No validation here; a null provider or module is reported by get().
     */
    public DeleteExplorePreferenceActivityModule_ProvideDeleteExplorePreferenceFactory(DeleteExplorePreferenceActivityModule deleteExplorePreferenceActivityModule, Provider repositoryProvider) {
        this.module = deleteExplorePreferenceActivityModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static DeleteExplorePreferenceActivityModule_ProvideDeleteExplorePreferenceFactory create(DeleteExplorePreferenceActivityModule deleteExplorePreferenceActivityModule, Provider repositoryProvider) {
        return new DeleteExplorePreferenceActivityModule_ProvideDeleteExplorePreferenceFactory(deleteExplorePreferenceActivityModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        DeleteExplorePreferenceActivityModule deleteExplorePreferenceActivityModule = this.module;
        ExploreRepository repository = (ExploreRepository) this.repositoryProvider.get();
        deleteExplorePreferenceActivityModule.getClass();
        // A null repository throws here, so DefaultDeleteExplorePreference never receives one from
        // this factory.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultDeleteExplorePreference.Companion.getClass();
        return new DefaultDeleteExplorePreference(repository);
    }
}
