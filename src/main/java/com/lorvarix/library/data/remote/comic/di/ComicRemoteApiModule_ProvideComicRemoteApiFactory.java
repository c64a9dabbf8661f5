/*
 * Builds a ComicRemoteApi for the injection graph by taking an ApiServer and a Retrofit.Builder
 * from two providers and handing them to ComicRemoteApiModule.provideComicRemoteApi. The module is
 * fixed when the factory is built, while both dependencies are looked up again on each get call.
 * The static provideComicRemoteApi does the module call and null check, so it can also be called
 * directly with ready values.
 */
package com.lorvarix.library.data.remote.comic.di;

import Nc.ApiServer;

import dagger.internal.Providers;

import dagger.internal.Preconditions;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.comic.ComicRemoteApi;

import retrofit2.Retrofit;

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
        // Java evaluates arguments left to right, so the server provider is read before the
        // builder provider. Nothing is cached, so each call runs the module method again. The raw
        // providers make these casts throw ClassCastException if a provider yields the wrong type.
        return provideComicRemoteApi(this.module, (Nc.ApiServer) this.serverProvider.get(), (Retrofit.Builder) this.builderProvider.get());
    }

    /**
     * The javax.inject.Provider overload wraps both arguments with Providers.asDaggerProvider. The Provider
     * overload uses them as given.
     */
    public static ComicRemoteApiModule_ProvideComicRemoteApiFactory create(ComicRemoteApiModule module, javax.inject.Provider server, javax.inject.Provider builder) {
        return new ComicRemoteApiModule_ProvideComicRemoteApiFactory(module, Providers.asDaggerProvider(server), Providers.asDaggerProvider(builder));
    }

    public static ComicRemoteApiModule_ProvideComicRemoteApiFactory create(ComicRemoteApiModule module, Provider server, Provider builder) {
        return new ComicRemoteApiModule_ProvideComicRemoteApiFactory(module, server, builder);
    }

    public static ComicRemoteApi provideComicRemoteApi(ComicRemoteApiModule instance, ApiServer server, Retrofit.Builder builder) {
        ComicRemoteApi api = instance.provideComicRemoteApi(server, builder);
        // A null result from the module stops here with a NullPointerException instead of reaching
        // injected code.
        Preconditions.checkNotNull(api);
        return api;
    }
}
