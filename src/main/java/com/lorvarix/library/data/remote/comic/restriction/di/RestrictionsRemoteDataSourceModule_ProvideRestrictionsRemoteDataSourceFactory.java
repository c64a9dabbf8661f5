/*
 * Yields a RestrictionsRemoteDataSource by taking a RestrictionsRemoteApi from a single provider
 * and passing it to RestrictionsRemoteDataSourceModule.provideRestrictionsRemoteDataSource. Paired
 * with the restrictions API factory, which produces the type this class reads from apiProvider,
 * the two form a chain from server settings to data source.
 */
package com.lorvarix.library.data.remote.comic.restriction.di;

import dagger.internal.Providers;

import dagger.internal.Preconditions;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.comic.restriction.RestrictionsRemoteApi;
import com.lorvarix.library.data.remote.comic.restriction.RestrictionsRemoteDataSource;

public final class RestrictionsRemoteDataSourceModule_ProvideRestrictionsRemoteDataSourceFactory implements Provider {

    private final RestrictionsRemoteDataSourceModule module;
    /**
     * Holds the source of the RestrictionsRemoteApi; get() casts whatever it returns, so a
     * mismatched type throws ClassCastException.
     */
    private final Provider apiProvider;

    /**
     * Lazy overload. Providers.asDaggerProvider adapts the javax.inject.Provider to the Provider type that
     * the constructor stores.
     */
    public static RestrictionsRemoteDataSourceModule_ProvideRestrictionsRemoteDataSourceFactory create(RestrictionsRemoteDataSourceModule restrictionsRemoteDataSourceModule, javax.inject.Provider lazyProvider) {
        return new RestrictionsRemoteDataSourceModule_ProvideRestrictionsRemoteDataSourceFactory(restrictionsRemoteDataSourceModule, Providers.asDaggerProvider(lazyProvider));
    }

    /**
     * Eager overload: the provider is stored unchanged and is not resolved until get() runs.
     */
    public static RestrictionsRemoteDataSourceModule_ProvideRestrictionsRemoteDataSourceFactory create(RestrictionsRemoteDataSourceModule restrictionsRemoteDataSourceModule, Provider provider) {
        return new RestrictionsRemoteDataSourceModule_ProvideRestrictionsRemoteDataSourceFactory(restrictionsRemoteDataSourceModule, provider);
    }

    @Override // javax.inject.Provider
    public RestrictionsRemoteDataSource get() {
        // Each call resolves the API again and builds a new data source through the module, with
        // no caching in this class.
        return provideRestrictionsRemoteDataSource(this.module, (RestrictionsRemoteApi) this.apiProvider.get());
    }

    public RestrictionsRemoteDataSourceModule_ProvideRestrictionsRemoteDataSourceFactory(RestrictionsRemoteDataSourceModule restrictionsRemoteDataSourceModule, Provider provider) {
        this.module = restrictionsRemoteDataSourceModule;
        this.apiProvider = provider;
    }

    /**
     * Static form of the same work; a null from the module method is turned into a
     * NullPointerException by Preconditions.checkNotNull rather than returned.
     */
    public static RestrictionsRemoteDataSource provideRestrictionsRemoteDataSource(RestrictionsRemoteDataSourceModule restrictionsRemoteDataSourceModule, RestrictionsRemoteApi restrictionsRemoteApi) {
        RestrictionsRemoteDataSource provideRestrictionsRemoteDataSource = restrictionsRemoteDataSourceModule.provideRestrictionsRemoteDataSource(restrictionsRemoteApi);
        Preconditions.checkNotNull(provideRestrictionsRemoteDataSource);
        return provideRestrictionsRemoteDataSource;
    }
}
