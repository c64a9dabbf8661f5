/*
 * Creates DefaultComicEpisodeRemoteDataSource instances from a ComicEpisodeRemoteApi that a
 * provider supplies. Each get call asks the provider for the api and passes it to newInstance,
 * which calls the constructor directly.
 */
package com.lorvarix.library.data.remote.comic.episode;

import dagger.internal.Providers;

import dagger.internal.Provider;


public final class DefaultComicEpisodeRemoteDataSource_Factory implements Provider {
    private final Provider apiProvider;

    public DefaultComicEpisodeRemoteDataSource_Factory(Provider api) {
        this.apiProvider = api;
    }

    @Override
    public DefaultComicEpisodeRemoteDataSource get() {
        return newInstance((ComicEpisodeRemoteApi) this.apiProvider.get());
    }

    public static DefaultComicEpisodeRemoteDataSource_Factory create(javax.inject.Provider api) {
        return new DefaultComicEpisodeRemoteDataSource_Factory(Providers.asDaggerProvider(api));
    }

    public static DefaultComicEpisodeRemoteDataSource_Factory create(Provider api) {
        return new DefaultComicEpisodeRemoteDataSource_Factory(api);
    }

    /**
     * No null check is needed here, since a constructor call cannot return null.
     */
    public static DefaultComicEpisodeRemoteDataSource newInstance(ComicEpisodeRemoteApi api) {
        return new DefaultComicEpisodeRemoteDataSource(api);
    }
}
