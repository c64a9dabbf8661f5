/*
 * Produces an UpdateStateRemoteApi from an ApiServer and a Retrofit.Builder, both supplied by
 * providers, through UpdateStateRemoteApiModule.provideUpdateStateRemoteApi. get() gathers the two
 * inputs and calls the static provide method. That method performs the module call and rejects a
 * null result, and it can be called without an instance when the inputs are already at hand.
 * Nothing is cached, so repeated get() calls repeat the whole chain.
 */
package com.lorvarix.library.data.remote.service.update.di;

import server.ApiServer;

import dagger.internal.Providers;

import dagger.internal.Preconditions;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteApi;

import retrofit2.Retrofit;

public final class UpdateStateRemoteApiModule_ProvideUpdateStateRemoteApiFactory implements Provider {
    private final UpdateStateRemoteApiModule module;
    /**
     * Raw Provider of the ApiServer; get() casts its value, so a provider of another type fails
     * there with ClassCastException.
     */
    private final Provider serverProvider;
    private final Provider builderProvider;

    public UpdateStateRemoteApiModule_ProvideUpdateStateRemoteApiFactory(UpdateStateRemoteApiModule updateStateRemoteApiModule, Provider serverProvider, Provider builderProvider) {
        this.module = updateStateRemoteApiModule;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    public static UpdateStateRemoteApiModule_ProvideUpdateStateRemoteApiFactory create(UpdateStateRemoteApiModule updateStateRemoteApiModule, Provider serverProvider, Provider builderProvider) {
        return new UpdateStateRemoteApiModule_ProvideUpdateStateRemoteApiFactory(updateStateRemoteApiModule, serverProvider, builderProvider);
    }

    /**
     * Wraps both javax.inject.Provider arguments with Providers.asDaggerProvider, so the fields stay plain
     * Providers.
     */
    public static UpdateStateRemoteApiModule_ProvideUpdateStateRemoteApiFactory create(UpdateStateRemoteApiModule updateStateRemoteApiModule, javax.inject.Provider serverProvider, javax.inject.Provider builderProvider) {
        return new UpdateStateRemoteApiModule_ProvideUpdateStateRemoteApiFactory(updateStateRemoteApiModule, Providers.asDaggerProvider(serverProvider), Providers.asDaggerProvider(builderProvider));
    }

    public static UpdateStateRemoteApi provideUpdateStateRemoteApi(UpdateStateRemoteApiModule updateStateRemoteApiModule, ApiServer apiServer, Retrofit.Builder builder) {
        UpdateStateRemoteApi provideUpdateStateRemoteApi = updateStateRemoteApiModule.provideUpdateStateRemoteApi(apiServer, builder);
        // A null return from the module becomes a NullPointerException here rather than being
        // passed on.
        Preconditions.checkNotNullFromProvides(provideUpdateStateRemoteApi);
        return provideUpdateStateRemoteApi;
    }

    @Override
    public UpdateStateRemoteApi get() {
        // serverProvider is read before builderProvider, following Java's left-to-right argument
        // order, and both are read before the module is called.
        return provideUpdateStateRemoteApi(this.module, (ApiServer) this.serverProvider.get(), (Retrofit.Builder) this.builderProvider.get());
    }
}
