package com.lorvarix.library.data.remote.comic.di;

import Nc.ApiServer;

import W3.DeeplinkIntents;

import Wf.Preconditions;

import Yd.Provider;

import ce.LazyProvider;

import com.lorvarix.library.data.remote.comic.ComicRemoteApi;

import retrofit2.Retrofit;

/**
 * Provider for ComicRemoteApi. It caches nothing, so repeated get() calls rebuild through the
 * module.
 */
public final class ComicRemoteApiModule_ProvideComicRemoteApiFactory implements Provider {
    private final ComicRemoteApiModule module;
    private final Provider serverProvider;
    private final Provider builderProvider;

    public ComicRemoteApiModule_ProvideComicRemoteApiFactory(ComicRemoteApiModule module, Provider server, Provider builder) {
        this.module = module;
        this.serverProvider = server;
        this.builderProvider = builder;
    }

    @Override
    public ComicRemoteApi get() {
        // Arguments are read left to right, server first. A wrongly typed provider fails here with
        // ClassCastException.
        return provideComicRemoteApi(this.module, (Nc.ApiServer) this.serverProvider.get(), (Retrofit.Builder) this.builderProvider.get());
    }

    /**
     * The LazyProvider overload wraps both arguments with DeeplinkIntents.lazy. The Provider
     * overload uses them as given.
     */
    public static ComicRemoteApiModule_ProvideComicRemoteApiFactory create(ComicRemoteApiModule module, LazyProvider server, LazyProvider builder) {
        return new ComicRemoteApiModule_ProvideComicRemoteApiFactory(module, DeeplinkIntents.lazy(server), DeeplinkIntents.lazy(builder));
    }

    public static ComicRemoteApiModule_ProvideComicRemoteApiFactory create(ComicRemoteApiModule module, Provider server, Provider builder) {
        return new ComicRemoteApiModule_ProvideComicRemoteApiFactory(module, server, builder);
    }

    public static ComicRemoteApi provideComicRemoteApi(ComicRemoteApiModule instance, ApiServer server, Retrofit.Builder builder) {
        ComicRemoteApi api = instance.provideComicRemoteApi(server, builder);
        // Null check on the module's result before it is returned.
        Preconditions.checkNotNull(api);
        return api;
    }
}
