/*
 * Provides DefaultSetExcludedGenresVisibility to the dependency graph. The factory keeps a module
 * and a repository provider. get() resolves the provider on each call, casts to
 * ExcludedGenreRepository, checks the module and the repository for null, and constructs a fresh
 * use case, so this factory holds no instance between calls.
 */
package com.lorvarix.library.domain.genre.excluded.di;

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.domain.genre.excluded.DefaultSetExcludedGenresVisibility;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a ExcludedGenreRepository and returns a new DefaultSetExcludedGenresVisibility around it.
 */
public final class SetExcludedGenresVisibilityModule_ProvideSetExcludedGenresVisibilityFactory implements Factory {
    private final SetExcludedGenresVisibilityModule module;
    private final Provider repositoryProvider;

    /**
     * Stores the arguments unchecked; errors appear only in get().
     */
    public SetExcludedGenresVisibilityModule_ProvideSetExcludedGenresVisibilityFactory(SetExcludedGenresVisibilityModule setExcludedGenresVisibilityModule, Provider repositoryProvider) {
        this.module = setExcludedGenresVisibilityModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static SetExcludedGenresVisibilityModule_ProvideSetExcludedGenresVisibilityFactory create(SetExcludedGenresVisibilityModule setExcludedGenresVisibilityModule, Provider repositoryProvider) {
        return new SetExcludedGenresVisibilityModule_ProvideSetExcludedGenresVisibilityFactory(setExcludedGenresVisibilityModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        SetExcludedGenresVisibilityModule setExcludedGenresVisibilityModule = this.module;
        // The provider runs before either null check, so its side effects happen even when get()
        // then throws.
        ExcludedGenreRepository repository = (ExcludedGenreRepository) this.repositoryProvider.get();
        setExcludedGenresVisibilityModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultSetExcludedGenresVisibility.Companion.getClass();
        // Each call returns a distinct object.
        return new DefaultSetExcludedGenresVisibility(repository);
    }
}
