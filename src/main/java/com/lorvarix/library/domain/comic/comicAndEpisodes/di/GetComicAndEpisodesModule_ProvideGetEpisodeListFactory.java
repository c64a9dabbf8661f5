/*
 * Builds a new DefaultGetComicAndEpisodes each time get() runs, passing it the
 * ComicAndEpisodesRepository taken from the injected provider. The stored module does no work
 * beyond being null-checked.
 */
package com.lorvarix.library.domain.comic.comicAndEpisodes.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.comic.comicAndEpisodes.ComicAndEpisodesRepository;
import com.lorvarix.library.domain.comic.comicAndEpisodes.DefaultGetComicAndEpisodes;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetComicAndEpisodesModule_ProvideGetEpisodeListFactory implements Factory {
    private final GetComicAndEpisodesModule module;
    private final Provider repositoryProvider;

    public GetComicAndEpisodesModule_ProvideGetEpisodeListFactory(GetComicAndEpisodesModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetComicAndEpisodesModule module = this.module;
        // Asked of the provider on every call, so whether instances share one repository rests on
        // that provider, not on this factory.
        ComicAndEpisodesRepository repository = (ComicAndEpisodesRepository) repositoryProvider.get();
        module.getClass();
        // A null repository throws here, before anything is constructed.
        Intrinsics.checkNotNull(repository, "repository");
        DefaultGetComicAndEpisodes.Companion.getClass();
        return new DefaultGetComicAndEpisodes(repository);
    }
}
