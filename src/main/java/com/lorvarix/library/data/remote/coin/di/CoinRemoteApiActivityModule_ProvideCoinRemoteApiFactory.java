/*
 * Builds the coin remote API for an activity-level module. get() reads a ServerEnvironment and a
 * Retrofit.Builder from its providers and checks both for null. It then creates a
 * CoinRemoteApiSpec through AppUtils.createRetrofitService from the API URL and "/v2/", and wraps
 * it in a new DefaultCoinRemoteApi on every call.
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

public final class CoinRemoteApiActivityModule_ProvideCoinRemoteApiFactory implements Factory {
    private CoinRemoteApiActivityModule module;
    private Provider serverProvider;
    private Provider builderProvider;

    public CoinRemoteApiActivityModule_ProvideCoinRemoteApiFactory(CoinRemoteApiActivityModule module, Provider serverProvider, Provider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        ServerEnvironment server = (ServerEnvironment) this.serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) this.builderProvider.get();
        // Both checks run before server.getApiUrl() and before the builder is passed on; a null
        // from either provider throws NullPointerException naming "server" or "builder".
        Intrinsics.checkNotNull(server, "server");
        Intrinsics.checkNotNull(builder, "builder");
        CoinRemoteApiSpec spec = (CoinRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, CoinRemoteApiSpec.class,
                "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        return new DefaultCoinRemoteApi(spec);
    }
}
