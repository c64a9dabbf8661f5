/*
 * Builds a RestrictionsRemoteApi from an ApiServer and a Retrofit.Builder, both drawn from
 * providers, through RestrictionsRemoteApiModule.provideRestrictionsRemoteApi. It mirrors the
 * rentals API factory: the create overloads differ only in whether the two providers are adapted
 * first, and get() sends both resolved values through the static provideRestrictionsRemoteApi,
 * which refuses a null result.
 */
package com.lorvarix.library.data.remote.comic.restriction.di;

import server.ApiServer;

import dagger.internal.Providers;

import dagger.internal.Preconditions;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.comic.restriction.RestrictionsRemoteApi;

import retrofit2.Retrofit;

public final class RestrictionsRemoteApiModule_ProvideRestrictionsRemoteApiFactory implements Provider {

    private final RestrictionsRemoteApiModule module;
    /**
     * Cast to ApiServer in get(), so it must hold that type or the call throws ClassCastException.
     */
    private final Provider serverProvider;
    /**
     * Cast to Retrofit.Builder in get(); the builder is fetched on every call rather than once at
     * construction.
     */
    private final Provider builderProvider;

    /**
     * Lazy overload. Each javax.inject.Provider is adapted with Providers.asDaggerProvider, and argument
     * order must stay server, then builder.
     */
    public static RestrictionsRemoteApiModule_ProvideRestrictionsRemoteApiFactory create(RestrictionsRemoteApiModule restrictionsRemoteApiModule, javax.inject.Provider lazyProvider, javax.inject.Provider lazyProvider2) {
        return new RestrictionsRemoteApiModule_ProvideRestrictionsRemoteApiFactory(restrictionsRemoteApiModule, Providers.asDaggerProvider(lazyProvider), Providers.asDaggerProvider(lazyProvider2));
    }

    /**
     * Takes both providers as they are; swapping the two arguments would only fail later, at the
     * casts in get().
     */
    public static RestrictionsRemoteApiModule_ProvideRestrictionsRemoteApiFactory create(RestrictionsRemoteApiModule restrictionsRemoteApiModule, Provider provider, Provider provider2) {
        return new RestrictionsRemoteApiModule_ProvideRestrictionsRemoteApiFactory(restrictionsRemoteApiModule, provider, provider2);
    }

    @Override // javax.inject.Provider
    public RestrictionsRemoteApi get() {
        // Order of resolution is server, then builder, matching the parameter order of
        // provideRestrictionsRemoteApi.
        return provideRestrictionsRemoteApi(this.module, (ApiServer) this.serverProvider.get(), (Retrofit.Builder) this.builderProvider.get());
    }

    public RestrictionsRemoteApiModule_ProvideRestrictionsRemoteApiFactory(RestrictionsRemoteApiModule restrictionsRemoteApiModule, Provider provider, Provider provider2) {
        this.module = restrictionsRemoteApiModule;
        this.serverProvider = provider;
        this.builderProvider = provider2;
    }

    /**
     * Lets callers build the API without a factory; Preconditions.checkNotNull throws
     * NullPointerException if the module returns null.
     */
    public static RestrictionsRemoteApi provideRestrictionsRemoteApi(RestrictionsRemoteApiModule restrictionsRemoteApiModule, ApiServer apiServer, Retrofit.Builder builder) {
        RestrictionsRemoteApi provideRestrictionsRemoteApi = restrictionsRemoteApiModule.provideRestrictionsRemoteApi(apiServer, builder);
        Preconditions.checkNotNull(provideRestrictionsRemoteApi);
        return provideRestrictionsRemoteApi;
    }
}
