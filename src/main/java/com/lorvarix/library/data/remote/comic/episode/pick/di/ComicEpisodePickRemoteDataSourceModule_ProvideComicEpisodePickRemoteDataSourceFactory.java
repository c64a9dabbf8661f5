/*
 * Lets the injection graph obtain a ComicEpisodePickRemoteDataSource from a
 * ComicEpisodePickRemoteApi through ComicEpisodePickRemoteDataSourceModule. The api comes from a
 * provider and is resolved on every get call. It is then passed with the stored module to the
 * static provideComicEpisodePickRemoteDataSource, which calls the module and checks the result for
 * null. That static method needs no factory instance, so code that already holds a module and an
 * api can call it directly.
 */
package com.lorvarix.library.data.remote.comic.episode.pick.di;

import dagger.internal.Providers;

import dagger.internal.Preconditions;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.comic.episode.pick.ComicEpisodePickRemoteApi;
import com.lorvarix.library.data.remote.comic.episode.pick.ComicEpisodePickRemoteDataSource;

public final class ComicEpisodePickRemoteDataSourceModule_ProvideComicEpisodePickRemoteDataSourceFactory implements Provider {
    private final ComicEpisodePickRemoteDataSourceModule module;
    private final Provider apiProvider;

    public ComicEpisodePickRemoteDataSourceModule_ProvideComicEpisodePickRemoteDataSourceFactory(ComicEpisodePickRemoteDataSourceModule module, Provider api) {
        this.module = module;
        this.apiProvider = api;
    }

    @Override
    public ComicEpisodePickRemoteDataSource get() {
        // The api is resolved here rather than in the constructor, so it is only created when a
        // data source is requested. A provider value of another type fails the cast with
        // ClassCastException.
        return provideComicEpisodePickRemoteDataSource(this.module, (ComicEpisodePickRemoteApi) this.apiProvider.get());
    }

    /**
     * Adapts a javax.inject.Provider through Providers.asDaggerProvider. The Provider overload stores its
     * argument unchanged.
     */
    public static ComicEpisodePickRemoteDataSourceModule_ProvideComicEpisodePickRemoteDataSourceFactory create(ComicEpisodePickRemoteDataSourceModule module, javax.inject.Provider api) {
        return new ComicEpisodePickRemoteDataSourceModule_ProvideComicEpisodePickRemoteDataSourceFactory(module, Providers.asDaggerProvider(api));
    }

    public static ComicEpisodePickRemoteDataSourceModule_ProvideComicEpisodePickRemoteDataSourceFactory create(ComicEpisodePickRemoteDataSourceModule module, Provider api) {
        return new ComicEpisodePickRemoteDataSourceModule_ProvideComicEpisodePickRemoteDataSourceFactory(module, api);
    }

    public static ComicEpisodePickRemoteDataSource provideComicEpisodePickRemoteDataSource(ComicEpisodePickRemoteDataSourceModule instance, ComicEpisodePickRemoteApi api) {
        ComicEpisodePickRemoteDataSource source = instance.provideComicEpisodePickRemoteDataSource(api);
        // A null data source from the module ends in a NullPointerException, so get never returns
        // null.
        Preconditions.checkNotNull(source);
        return source;
    }
}
