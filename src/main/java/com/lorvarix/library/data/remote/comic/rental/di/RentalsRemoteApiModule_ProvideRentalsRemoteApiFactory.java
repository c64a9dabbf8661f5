/*
 * Produces a RentalsRemoteApi by taking an ApiServer and a Retrofit.Builder from two providers and
 * passing them to RentalsRemoteApiModule.provideRentalsRemoteApi. Either create overload or the
 * constructor binds the module and both providers; get() then asks both providers for a value on
 * every call.
 */
package com.lorvarix.library.data.remote.comic.rental.di;

import server.ApiServer;

import dagger.internal.Providers;

import dagger.internal.Preconditions;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.comic.rental.RentalsRemoteApi;

import retrofit2.Retrofit;

public final class RentalsRemoteApiModule_ProvideRentalsRemoteApiFactory implements Provider {

    private final RentalsRemoteApiModule module;
    /**
     * Must yield an ApiServer, because get() casts its value; any other type fails with
     * ClassCastException at that call.
     */
    private final Provider serverProvider;
    private final Provider builderProvider;

    /**
     * Lazy overload. Both LazyProviders are adapted through Providers.asDaggerProvider, in
     * argument order: server first, then builder.
     */
    public static RentalsRemoteApiModule_ProvideRentalsRemoteApiFactory create(RentalsRemoteApiModule rentalsRemoteApiModule, javax.inject.Provider lazyProvider, javax.inject.Provider lazyProvider2) {
        return new RentalsRemoteApiModule_ProvideRentalsRemoteApiFactory(rentalsRemoteApiModule, Providers.asDaggerProvider(lazyProvider), Providers.asDaggerProvider(lazyProvider2));
    }

    /**
     * Eager overload that stores both providers exactly as passed, with no adapting and no checks.
     */
    public static RentalsRemoteApiModule_ProvideRentalsRemoteApiFactory create(RentalsRemoteApiModule rentalsRemoteApiModule, Provider provider, Provider provider2) {
        return new RentalsRemoteApiModule_ProvideRentalsRemoteApiFactory(rentalsRemoteApiModule, provider, provider2);
    }

    @Override // javax.inject.Provider
    public RentalsRemoteApi get() {
        // The server is fetched before the builder, so if both providers would throw, the server
        // provider's exception is the one that surfaces.
        return provideRentalsRemoteApi(this.module, (ApiServer) this.serverProvider.get(), (Retrofit.Builder) this.builderProvider.get());
    }

    public RentalsRemoteApiModule_ProvideRentalsRemoteApiFactory(RentalsRemoteApiModule rentalsRemoteApiModule, Provider provider, Provider provider2) {
        this.module = rentalsRemoteApiModule;
        this.serverProvider = provider;
        this.builderProvider = provider2;
    }

    /**
     * Static path usable without a factory instance; a null from the module method makes
     * Preconditions.checkNotNull throw NullPointerException instead of handing null to the caller.
     */
    public static RentalsRemoteApi provideRentalsRemoteApi(RentalsRemoteApiModule rentalsRemoteApiModule, ApiServer apiServer, Retrofit.Builder builder) {
        RentalsRemoteApi provideRentalsRemoteApi = rentalsRemoteApiModule.provideRentalsRemoteApi(apiServer, builder);
        Preconditions.checkNotNull(provideRentalsRemoteApi);
        return provideRentalsRemoteApi;
    }
}
