/*
 * Provides the artists remote API. On each get() it fetches a ServerEnvironment and a
 * Retrofit.Builder. It asks AppUtils.createRetrofitService for an ArtistsRemoteApiSpec bound to
 * the server's API URL under the "/v2/" path, and returns that spec wrapped in a
 * DefaultArtistsRemoteApi.
 */
package com.lorvarix.library.data.remote.artist.di;

import com.lorvarix.library.data.remote.artist.ArtistsRemoteApiSpec;
import com.lorvarix.library.data.remote.artist.DefaultArtistsRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;


import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

public final class ArtistsRemoteApiModule_ProvideArtistsRemoteApiFactory implements Factory {
    private final ArtistsRemoteApiModule module;
    private final Provider serverProvider;
    private final Provider builderProvider;

    /**
     * Only the ServerEnvironment from the server provider's get() is used.
     */
    public ArtistsRemoteApiModule_ProvideArtistsRemoteApiFactory(ArtistsRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // The environment is read here rather than in the constructor, so each call uses whatever
        // server the provider currently returns.
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        // The artists API uses "/v2/". A result that is not an ArtistsRemoteApiSpec makes the cast
        // throw ClassCastException.
        ArtistsRemoteApiSpec spec = (ArtistsRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, ArtistsRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        // A new wrapper and a new spec are made per call.
        return new DefaultArtistsRemoteApi(spec);
    }
}
