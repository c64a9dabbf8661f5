/*
 * Creates DefaultGetStateExcludedGenres for a Dagger graph. The held provider is asked for an
 * ExcludedGenreRepository on every get() call, and the module is dereferenced only as a null
 * check. The repository is wrapped in a fresh use case, so whether instances share a repository
 * depends entirely on that provider.
 */
package com.lorvarix.library.domain.genre.excluded.di;

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.domain.genre.excluded.DefaultGetStateExcludedGenres;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a ExcludedGenreRepository and returns a new DefaultGetStateExcludedGenres around it.
 */
public final class GetStateExcludedGenresModule_ProvideGetStateExcludedGenresFactory implements Factory {
    private final GetStateExcludedGenresModule module;
    /**
     * This is a raw type, so get() casts its value to ExcludedGenreRepository and throws
     * ClassCastException on any other type.
     */
    private final Provider repositoryProvider;

    public GetStateExcludedGenresModule_ProvideGetStateExcludedGenresFactory(GetStateExcludedGenresModule getStateExcludedGenresModule, Provider repositoryProvider) {
        this.module = getStateExcludedGenresModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetStateExcludedGenresModule_ProvideGetStateExcludedGenresFactory create(GetStateExcludedGenresModule getStateExcludedGenresModule, Provider repositoryProvider) {
        return new GetStateExcludedGenresModule_ProvideGetStateExcludedGenresFactory(getStateExcludedGenresModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetStateExcludedGenresModule getStateExcludedGenresModule = this.module;
        ExcludedGenreRepository repository = (ExcludedGenreRepository) this.repositoryProvider.get();
        getStateExcludedGenresModule.getClass();
        // Throws for a null repository, with repository as the named parameter.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetStateExcludedGenres.Companion.getClass();
        // Each call returns a distinct object.
        return new DefaultGetStateExcludedGenres(repository);
    }
}
