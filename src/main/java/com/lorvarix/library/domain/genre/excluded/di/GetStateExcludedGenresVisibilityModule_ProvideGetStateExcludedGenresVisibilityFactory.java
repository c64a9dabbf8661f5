/*
 * Yields DefaultGetStateExcludedGenresVisibility objects for injection. Creation stores the module
 * and the raw provider unchecked. get() fetches the repository first and casts it to
 * ExcludedGenreRepository. It then fails fast on a null module or a null repository, and only
 * after that constructs the use case, which is never cached here.
 */
package com.lorvarix.library.domain.genre.excluded.di;

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.domain.genre.excluded.DefaultGetStateExcludedGenresVisibility;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a ExcludedGenreRepository and returns a new DefaultGetStateExcludedGenresVisibility around it.
 */
public final class GetStateExcludedGenresVisibilityModule_ProvideGetStateExcludedGenresVisibilityFactory implements Factory {
    private final GetStateExcludedGenresVisibilityModule module;
    /**
     * Consulted once per get() call, never at construction.
     */
    private final Provider repositoryProvider;

    public GetStateExcludedGenresVisibilityModule_ProvideGetStateExcludedGenresVisibilityFactory(GetStateExcludedGenresVisibilityModule getStateExcludedGenresVisibilityModule, Provider repositoryProvider) {
        this.module = getStateExcludedGenresVisibilityModule;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Gives the same result as the constructor; no argument checks.
     */
    public static GetStateExcludedGenresVisibilityModule_ProvideGetStateExcludedGenresVisibilityFactory create(GetStateExcludedGenresVisibilityModule getStateExcludedGenresVisibilityModule, Provider repositoryProvider) {
        return new GetStateExcludedGenresVisibilityModule_ProvideGetStateExcludedGenresVisibilityFactory(getStateExcludedGenresVisibilityModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetStateExcludedGenresVisibilityModule getStateExcludedGenresVisibilityModule = this.module;
        ExcludedGenreRepository repository = (ExcludedGenreRepository) this.repositoryProvider.get();
        // A null check on the module, reached after the provider has already run.
        getStateExcludedGenresVisibilityModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Touches the companion object only; nothing it returns is used.
        DefaultGetStateExcludedGenresVisibility.Companion.getClass();
        return new DefaultGetStateExcludedGenresVisibility(repository);
    }
}
