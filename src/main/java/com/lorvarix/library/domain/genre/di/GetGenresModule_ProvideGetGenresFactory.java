/*
 * Lets Dagger obtain DefaultGetGenres through GetGenresModule. The stored module contributes no
 * value, only a null check, so the outcome of get() rests on the repository provider, which is
 * consulted on every call.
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
public final class GetGenresModule_ProvideGetGenresFactory implements Factory {
    private final GetGenresModule module;
    private final Provider repositoryProvider;

    public GetGenresModule_ProvideGetGenresFactory(GetGenresModule getGenresModule, Provider repositoryProvider) {
        this.module = getGenresModule;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * A static shortcut to the constructor; it validates nothing.
     */
    public static GetGenresModule_ProvideGetGenresFactory create(GetGenresModule getGenresModule, Provider repositoryProvider) {
        return new GetGenresModule_ProvideGetGenresFactory(getGenresModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetGenresModule getGenresModule = this.module;
        // A provider result of another type fails this cast with ClassCastException.
        GenreRepository repository = (GenreRepository) this.repositoryProvider.get();
        getGenresModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetGenres.Companion.getClass();
        // Each call returns a new object; no instance is kept.
        return new DefaultGetGenres(repository);
    }
}
