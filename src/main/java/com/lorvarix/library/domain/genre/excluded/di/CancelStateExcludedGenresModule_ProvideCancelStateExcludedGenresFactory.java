/*
 * Supplies DefaultCancelStateExcludedGenres objects built on an ExcludedGenreRepository. The
 * factory holds its module and a raw provider. get() calls the provider, casts the result,
 * null-checks the module and then the repository, and constructs a new use case, so repeated calls
 * never share one instance from this factory.
 */
package com.lorvarix.library.domain.genre.excluded.di;

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.domain.genre.excluded.DefaultCancelStateExcludedGenres;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a ExcludedGenreRepository and returns a new DefaultCancelStateExcludedGenres around it.
 */
public final class CancelStateExcludedGenresModule_ProvideCancelStateExcludedGenresFactory implements Factory {
    private final CancelStateExcludedGenresModule module;
    /**
     * Typed only as a raw Provider; the ExcludedGenreRepository type is enforced by the cast in
     * get().
     */
    private final Provider repositoryProvider;

    public CancelStateExcludedGenresModule_ProvideCancelStateExcludedGenresFactory(CancelStateExcludedGenresModule cancelStateExcludedGenresModule, Provider repositoryProvider) {
        this.module = cancelStateExcludedGenresModule;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Equivalent to calling the constructor; nulls are not rejected here.
     */
    public static CancelStateExcludedGenresModule_ProvideCancelStateExcludedGenresFactory create(CancelStateExcludedGenresModule cancelStateExcludedGenresModule, Provider repositoryProvider) {
        return new CancelStateExcludedGenresModule_ProvideCancelStateExcludedGenresFactory(cancelStateExcludedGenresModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        CancelStateExcludedGenresModule cancelStateExcludedGenresModule = this.module;
        ExcludedGenreRepository repository = (ExcludedGenreRepository) this.repositoryProvider.get();
        cancelStateExcludedGenresModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Reads the companion object without using it; the result comes from the constructor
        // below.
        DefaultCancelStateExcludedGenres.Companion.getClass();
        return new DefaultCancelStateExcludedGenres(repository);
    }
}
