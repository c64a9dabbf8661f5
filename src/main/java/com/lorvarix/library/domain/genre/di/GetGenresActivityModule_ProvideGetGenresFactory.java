/*
 * Supplies DefaultGetGenres: get() reads a GenreRepository from the held provider, checks the
 * module and the repository for null, then builds a new DefaultGetGenres.
 * GetGenresModule_ProvideGetGenresFactory builds the same type from GetGenresModule in the same
 * way.
 */
package com.lorvarix.library.domain.genre.di;

import com.lorvarix.library.data.genre.GenreRepository;
import com.lorvarix.library.domain.genre.DefaultGetGenres;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a GenreRepository and returns a new DefaultGetGenres around it.
 */
public final class GetGenresActivityModule_ProvideGetGenresFactory implements Factory {
    private final GetGenresActivityModule module;
    /**
     * This is an untyped provider, so get() casts its result to GenreRepository and throws
     * ClassCastException on any other type.
     */
    private final Provider repositoryProvider;

    public GetGenresActivityModule_ProvideGetGenresFactory(GetGenresActivityModule getGenresActivityModule, Provider repositoryProvider) {
        this.module = getGenresActivityModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetGenresActivityModule_ProvideGetGenresFactory create(GetGenresActivityModule getGenresActivityModule, Provider repositoryProvider) {
        return new GetGenresActivityModule_ProvideGetGenresFactory(getGenresActivityModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetGenresActivityModule getGenresActivityModule = this.module;
        GenreRepository repository = (GenreRepository) this.repositoryProvider.get();
        // Serves as a null check on the module and has no other effect.
        getGenresActivityModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetGenres.Companion.getClass();
        return new DefaultGetGenres(repository);
    }
}
