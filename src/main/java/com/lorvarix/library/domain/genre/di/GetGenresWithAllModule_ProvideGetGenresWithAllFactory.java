/*
 * Builds DefaultGetGenresWithAll for dependency injection from a GenreRepository taken from the
 * stored provider. Each get() pulls the repository and makes sure neither it nor the module is
 * null. It then returns a fresh use case, so the factory keeps no instance between calls.
 */
package com.lorvarix.library.domain.genre.di;

import com.lorvarix.library.data.genre.GenreRepository;
import com.lorvarix.library.domain.genre.DefaultGetGenresWithAll;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a GenreRepository and returns a new DefaultGetGenresWithAll around it.
 */
public final class GetGenresWithAllModule_ProvideGetGenresWithAllFactory implements Factory {
    private final GetGenresWithAllModule module;
    private final Provider repositoryProvider;

    public GetGenresWithAllModule_ProvideGetGenresWithAllFactory(GetGenresWithAllModule getGenresWithAllModule, Provider repositoryProvider) {
        this.module = getGenresWithAllModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetGenresWithAllModule_ProvideGetGenresWithAllFactory create(GetGenresWithAllModule getGenresWithAllModule, Provider repositoryProvider) {
        return new GetGenresWithAllModule_ProvideGetGenresWithAllFactory(getGenresWithAllModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetGenresWithAllModule getGenresWithAllModule = this.module;
        // Fetched before the module check, so the provider runs even if the module is null.
        GenreRepository repository = (GenreRepository) this.repositoryProvider.get();
        getGenresWithAllModule.getClass();
        // Stops a null repository with an exception that names repository.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetGenresWithAll.Companion.getClass();
        return new DefaultGetGenresWithAll(repository);
    }
}
