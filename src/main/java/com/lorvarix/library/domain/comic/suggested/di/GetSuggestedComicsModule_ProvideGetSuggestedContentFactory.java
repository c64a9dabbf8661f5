/*
 * Supplies the dependency graph with DefaultGetSuggestedComics instances backed by a
 * ComicSuggestedRepository taken from the injected provider. The module reference is held only to
 * be dereferenced in get(), and each call creates a new use case around whatever repository the
 * provider returns.
 */
package com.lorvarix.library.domain.comic.suggested.di;

import com.lorvarix.library.data.comic.suggested.ComicSuggestedRepository;
import com.lorvarix.library.domain.comic.suggested.DefaultGetSuggestedComics;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class GetSuggestedComicsModule_ProvideGetSuggestedContentFactory implements Factory {
    private final GetSuggestedComicsModule module;
    private final Provider repositoryProvider;

    public GetSuggestedComicsModule_ProvideGetSuggestedContentFactory(GetSuggestedComicsModule getSuggestedComicsModule, Provider provider2) {
        this.module = getSuggestedComicsModule;
        this.repositoryProvider = provider2;
    }

    @Override
    public final Object get() {
        GetSuggestedComicsModule getSuggestedComicsModule = this.module;
        ComicSuggestedRepository comicSuggestedRepository = (ComicSuggestedRepository) this.repositoryProvider.get();
        // Dereferencing the module through getClass() makes a null module fail here with
        // NullPointerException; the returned Class object is discarded.
        getSuggestedComicsModule.getClass();
        Intrinsics.checkParameterNotNull(comicSuggestedRepository, "repository");
        DefaultGetSuggestedComics.Companion.getClass();
        return new DefaultGetSuggestedComics(comicSuggestedRepository);
    }
}
