/*
 * Builds the coin remote API for Dagger the same way
 * CoinRemoteApiActivityModule_ProvideCoinRemoteApiFactory does; the two differ only in module type
 * and in whether their fields are final. get() null-checks the provided ServerEnvironment and
 * Retrofit.Builder, creates a CoinRemoteApiSpec from the API URL and "/v2/" through
 * AppUtils.createRetrofitService, and wraps it in a new DefaultCoinRemoteApi.
 */
package com.lorvarix.library.data.remote.coin.di;

import com.lorvarix.library.data.remote.coin.CoinRemoteApiSpec;
import com.lorvarix.library.data.remote.coin.DefaultCoinRemoteApi;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;


import app.support.AppUtils;

public final class CoinRemoteApiModule_ProvideCoinRemoteApiFactory implements Factory {
    private final CoinRemoteApiModule module;
    private final Provider serverProvider;
    private final Provider builderProvider;

    /**
     * get() casts the server provider's result to
     * ServerEnvironment. That provider must return one, or the cast fails.
     */
    public CoinRemoteApiModule_ProvideCoinRemoteApiFactory(CoinRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // Read first and then checked below, before server.getApiUrl() is used.
        ServerEnvironment server = (ServerEnvironment) this.serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) this.builderProvider.get();
        Intrinsics.checkNotNull(server, "server");
        // A null builder throws NullPointerException with the message "builder" before it reaches
        // AppUtils.createRetrofitService.
        Intrinsics.checkNotNull(builder, "builder");
        // Keep the URL, the "/v2/" path and the spec class in step with the activity-module
        // factory, because both produce a DefaultCoinRemoteApi.
        CoinRemoteApiSpec spec = (CoinRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, CoinRemoteApiSpec.class,
                "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        return new DefaultCoinRemoteApi(spec);
    }
}
