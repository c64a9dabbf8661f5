/*
 * Provides DefaultGetExcludedGenres to the injector. Construction only stores the module and the
 * repository provider, and get() does the work each time. A null module or repository, or a
 * provider value that is not an ExcludedGenreRepository, makes get() throw instead of returning.
 */
package com.lorvarix.library.domain.genre.excluded.di;

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.domain.genre.excluded.DefaultGetExcludedGenres;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a ExcludedGenreRepository and returns a new DefaultGetExcludedGenres around it.
 */
public final class GetExcludedGenresModule_ProvideGetExcludedGenresFactory implements Factory {
    private final GetExcludedGenresModule module;
    private final Provider repositoryProvider;

    /**
     * Accepts nulls; they are caught only once get() runs.
     */
    public GetExcludedGenresModule_ProvideGetExcludedGenresFactory(GetExcludedGenresModule getExcludedGenresModule, Provider repositoryProvider) {
        this.module = getExcludedGenresModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetExcludedGenresModule_ProvideGetExcludedGenresFactory create(GetExcludedGenresModule getExcludedGenresModule, Provider repositoryProvider) {
        return new GetExcludedGenresModule_ProvideGetExcludedGenresFactory(getExcludedGenresModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetExcludedGenresModule getExcludedGenresModule = this.module;
        ExcludedGenreRepository repository = (ExcludedGenreRepository) this.repositoryProvider.get();
        // The module is only dereferenced, which throws on null.
        getExcludedGenresModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetExcludedGenres.Companion.getClass();
        // Each call returns a new instance; the same repository may sit under several of them if
        // the provider returns the same object.
        return new DefaultGetExcludedGenres(repository);
    }
}
