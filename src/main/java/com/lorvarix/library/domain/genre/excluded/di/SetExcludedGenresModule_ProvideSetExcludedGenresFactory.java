/*
 * Supplies DefaultSetExcludedGenres built around an ExcludedGenreRepository. Each get() call pulls
 * the repository from the stored provider, checks the module and the repository against null, and
 * returns a new use case. The module itself provides no value to the result.
 */
package com.lorvarix.library.domain.genre.excluded.di;

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.domain.genre.excluded.DefaultSetExcludedGenres;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a ExcludedGenreRepository and returns a new DefaultSetExcludedGenres around it.
 */
public final class SetExcludedGenresModule_ProvideSetExcludedGenresFactory implements Factory {
    private final SetExcludedGenresModule module;
    /**
     * This is a raw provider, so a value of the wrong type fails the cast in get() with
     * ClassCastException.
     */
    private final Provider repositoryProvider;

    public SetExcludedGenresModule_ProvideSetExcludedGenresFactory(SetExcludedGenresModule setExcludedGenresModule, Provider repositoryProvider) {
        this.module = setExcludedGenresModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static SetExcludedGenresModule_ProvideSetExcludedGenresFactory create(SetExcludedGenresModule setExcludedGenresModule, Provider repositoryProvider) {
        return new SetExcludedGenresModule_ProvideSetExcludedGenresFactory(setExcludedGenresModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        SetExcludedGenresModule setExcludedGenresModule = this.module;
        ExcludedGenreRepository repository = (ExcludedGenreRepository) this.repositoryProvider.get();
        setExcludedGenresModule.getClass();
        // A null repository throws here, so the use case is never built with null.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultSetExcludedGenres.Companion.getClass();
        return new DefaultSetExcludedGenres(repository);
    }
}
