/*
 * Produces a ComicEpisodePickRemoteApi from a ComicEpisodePickRemoteApiModule, using an ApiServer
 * and a Retrofit.Builder taken from two providers. get resolves the server first and then the
 * builder, and passes both with the stored module to the static provideComicEpisodePickRemoteApi.
 * That method calls the module and rejects a null result.
 */
package com.lorvarix.library.data.remote.comic.episode.pick.di;

import Nc.ApiServer;

import dagger.internal.Providers;

import dagger.internal.Preconditions;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.comic.episode.pick.ComicEpisodePickRemoteApi;

import retrofit2.Retrofit;

public final class ComicEpisodePickRemoteApiModule_ProvideComicEpisodePickRemoteApiFactory implements Provider {
    private final ComicEpisodePickRemoteApiModule module;
    /**
     * These are raw dagger Provider fields, so the expected element types are enforced only by the
     * casts in get.
     */
    private final Provider serverProvider;
    private final Provider builderProvider;

    public ComicEpisodePickRemoteApiModule_ProvideComicEpisodePickRemoteApiFactory(ComicEpisodePickRemoteApiModule module, Provider server, Provider builder) {
        this.module = module;
        this.serverProvider = server;
        this.builderProvider = builder;
    }

    @Override
    public ComicEpisodePickRemoteApi get() {
        // Every call resolves both providers afresh and calls the module again. A provider
        // returning an unexpected type throws ClassCastException here.
        return provideComicEpisodePickRemoteApi(this.module, (Nc.ApiServer) this.serverProvider.get(), (Retrofit.Builder) this.builderProvider.get());
    }

    /**
     * Both javax.inject.Provider arguments pass through Providers.asDaggerProvider. The Provider overload keeps
     * them unchanged.
     */
    public static ComicEpisodePickRemoteApiModule_ProvideComicEpisodePickRemoteApiFactory create(ComicEpisodePickRemoteApiModule module, javax.inject.Provider server, javax.inject.Provider builder) {
        return new ComicEpisodePickRemoteApiModule_ProvideComicEpisodePickRemoteApiFactory(module, Providers.asDaggerProvider(server), Providers.asDaggerProvider(builder));
    }

    public static ComicEpisodePickRemoteApiModule_ProvideComicEpisodePickRemoteApiFactory create(ComicEpisodePickRemoteApiModule module, Provider server, Provider builder) {
        return new ComicEpisodePickRemoteApiModule_ProvideComicEpisodePickRemoteApiFactory(module, server, builder);
    }

    public static ComicEpisodePickRemoteApi provideComicEpisodePickRemoteApi(ComicEpisodePickRemoteApiModule instance, ApiServer server, Retrofit.Builder builder) {
        ComicEpisodePickRemoteApi api = instance.provideComicEpisodePickRemoteApi(server, builder);
        // A null api from the module raises NullPointerException here rather than being handed on.
        Preconditions.checkNotNull(api);
        return api;
    }
}
