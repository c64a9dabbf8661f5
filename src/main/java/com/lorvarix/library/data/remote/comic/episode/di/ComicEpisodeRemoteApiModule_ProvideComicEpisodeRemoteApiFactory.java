/*
 * Supplies a ComicEpisodeRemoteApi to the injection graph by resolving an ApiServer and a
 * Retrofit.Builder and handing construction to
 * ComicEpisodeRemoteApiModule.provideComicEpisodeRemoteApi. The module instance is fixed at
 * construction. Both dependencies are looked up lazily, once per get call, so nothing is resolved
 * when the factory itself is created.
 */
package com.lorvarix.library.data.remote.comic.episode.di;

import Nc.ApiServer;

import dagger.internal.Providers;

import dagger.internal.Preconditions;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.comic.episode.ComicEpisodeRemoteApi;

import retrofit2.Retrofit;

public final class ComicEpisodeRemoteApiModule_ProvideComicEpisodeRemoteApiFactory implements Provider {
    private final ComicEpisodeRemoteApiModule module;
    private final Provider serverProvider;
    private final Provider builderProvider;

    public ComicEpisodeRemoteApiModule_ProvideComicEpisodeRemoteApiFactory(ComicEpisodeRemoteApiModule module, Provider server, Provider builder) {
        this.module = module;
        this.serverProvider = server;
        this.builderProvider = builder;
    }

    @Override
    public ComicEpisodeRemoteApi get() {
        // The casts turn the raw provider results into typed arguments. A provider yielding
        // another type fails here with ClassCastException, before the module method is reached. No
        // result is kept between calls.
        return provideComicEpisodeRemoteApi(this.module, (Nc.ApiServer) this.serverProvider.get(), (Retrofit.Builder) this.builderProvider.get());
    }

    /**
     * Providers.asDaggerProvider adapts each javax.inject.Provider to the Provider type the constructor takes.
     */
    public static ComicEpisodeRemoteApiModule_ProvideComicEpisodeRemoteApiFactory create(ComicEpisodeRemoteApiModule module, javax.inject.Provider server, javax.inject.Provider builder) {
        return new ComicEpisodeRemoteApiModule_ProvideComicEpisodeRemoteApiFactory(module, Providers.asDaggerProvider(server), Providers.asDaggerProvider(builder));
    }

    public static ComicEpisodeRemoteApiModule_ProvideComicEpisodeRemoteApiFactory create(ComicEpisodeRemoteApiModule module, Provider server, Provider builder) {
        return new ComicEpisodeRemoteApiModule_ProvideComicEpisodeRemoteApiFactory(module, server, builder);
    }

    public static ComicEpisodeRemoteApi provideComicEpisodeRemoteApi(ComicEpisodeRemoteApiModule instance, ApiServer server, Retrofit.Builder builder) {
        ComicEpisodeRemoteApi api = instance.provideComicEpisodeRemoteApi(server, builder);
        // When the module method returns null, this throws a NullPointerException, so callers of
        // get never receive null.
        Preconditions.checkNotNull(api);
        return api;
    }
}
