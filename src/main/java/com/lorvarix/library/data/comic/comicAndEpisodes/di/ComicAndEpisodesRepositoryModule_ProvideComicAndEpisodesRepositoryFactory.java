/*
 * Supplies a DefaultComicAndEpisodesRepository to a Dagger graph through the Factory interface,
 * wrapping a single remote data source taken from the injected provider.
 */
package com.lorvarix.library.data.comic.comicAndEpisodes.di;

import com.lorvarix.library.data.comic.comicAndEpisodes.DefaultComicAndEpisodesRepository;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.ComicAndEpisodesDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class ComicAndEpisodesRepositoryModule_ProvideComicAndEpisodesRepositoryFactory implements Factory {
    private final ComicAndEpisodesRepositoryModule module;
    private final Provider remoteProvider;

    public ComicAndEpisodesRepositoryModule_ProvideComicAndEpisodesRepositoryFactory(
            ComicAndEpisodesRepositoryModule module,
            Provider remoteProvider
    ) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        // The provider's object is cast to ComicAndEpisodesDataSource, checked under the name
        // remote and passed in. Every get call builds a new repository rather than reusing one.
        ComicAndEpisodesDataSource remote = (ComicAndEpisodesDataSource) remoteProvider.get();
        Intrinsics.checkNotNullParameter(remote, "remote");
        return new DefaultComicAndEpisodesRepository(remote);
    }
}
