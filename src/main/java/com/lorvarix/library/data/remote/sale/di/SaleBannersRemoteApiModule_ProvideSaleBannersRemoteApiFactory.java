/*
 * Builds a SaleBannersRemoteApi on demand by taking an ApiServer and a Retrofit.Builder from two
 * stored providers and passing them to SaleBannersRemoteApiModule.provideSaleBannersRemoteApi.
 * get() reads both providers and calls the static provide method, which makes the module call and
 * rejects a null result. Callers that already hold the inputs can call the static method directly,
 * without an instance. No result is kept here, so each get() asks both providers and the module
 * again.
 */
package com.lorvarix.library.data.remote.sale.di;

import server.ApiServer;

import dagger.internal.Providers;

import dagger.internal.Preconditions;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.sale.SaleBannersRemoteApi;

import retrofit2.Retrofit;

public final class SaleBannersRemoteApiModule_ProvideSaleBannersRemoteApiFactory implements Provider {
    private final SaleBannersRemoteApiModule module;
    /**
     * Raw Provider for the ApiServer; get() casts its value, so a provider of another type fails
     * there with ClassCastException.
     */
    private final Provider serverProvider;
    private final Provider builderProvider;

    public SaleBannersRemoteApiModule_ProvideSaleBannersRemoteApiFactory(SaleBannersRemoteApiModule saleBannersRemoteApiModule, Provider serverProvider, Provider builderProvider) {
        this.module = saleBannersRemoteApiModule;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    public static SaleBannersRemoteApiModule_ProvideSaleBannersRemoteApiFactory create(SaleBannersRemoteApiModule saleBannersRemoteApiModule, Provider serverProvider, Provider builderProvider) {
        return new SaleBannersRemoteApiModule_ProvideSaleBannersRemoteApiFactory(saleBannersRemoteApiModule, serverProvider, builderProvider);
    }

    /**
     * Each javax.inject.Provider is passed through Providers.asDaggerProvider, so the instance only ever
     * holds Provider fields.
     */
    public static SaleBannersRemoteApiModule_ProvideSaleBannersRemoteApiFactory create(SaleBannersRemoteApiModule saleBannersRemoteApiModule, javax.inject.Provider serverProvider, javax.inject.Provider builderProvider) {
        return new SaleBannersRemoteApiModule_ProvideSaleBannersRemoteApiFactory(saleBannersRemoteApiModule, Providers.asDaggerProvider(serverProvider), Providers.asDaggerProvider(builderProvider));
    }

    public static SaleBannersRemoteApi provideSaleBannersRemoteApi(SaleBannersRemoteApiModule saleBannersRemoteApiModule, ApiServer apiServer, Retrofit.Builder builder) {
        SaleBannersRemoteApi provideSaleBannersRemoteApi = saleBannersRemoteApiModule.provideSaleBannersRemoteApi(apiServer, builder);
        // If the module returns null, this throws NullPointerException, so a null API object is
        // never handed to a dependent.
        Preconditions.checkNotNullFromProvides(provideSaleBannersRemoteApi);
        return provideSaleBannersRemoteApi;
    }

    @Override
    public SaleBannersRemoteApi get() {
        // The server provider is read before the builder provider, because Java evaluates
        // arguments from left to right; both are read before the module is called.
        return provideSaleBannersRemoteApi(this.module, (ApiServer) this.serverProvider.get(), (Retrofit.Builder) this.builderProvider.get());
    }
}
