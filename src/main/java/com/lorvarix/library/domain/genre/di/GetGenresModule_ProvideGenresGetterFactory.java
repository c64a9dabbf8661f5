/*
 * Supplies a DefaultGetGenres built on the GenreRepository its provider returns. Each get call
 * fetches the repository again and constructs a new instance.
 */
package com.lorvarix.library.domain.genre.di;

import com.lorvarix.library.domain.genre.DefaultGetGenres;

import com.lorvarix.library.data.genre.GenreRepository;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GetGenresModule_ProvideGenresGetterFactory implements Provider {
    private final GetGenresModule module;
    private final Provider<GenreRepository> repositoryProvider;

    public GetGenresModule_ProvideGenresGetterFactory(GetGenresModule module, Provider<GenreRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetGenresModule module = this.module;
        // A null module or repository throws here instead of reaching the constructor.
        GenreRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetGenres.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultGetGenres(repository);
    }
}
