/*
 * Produces the banner remote API. Each get() resolves the ServerEnvironment and a
 * Retrofit.Builder, creates a BannerRemoteApiSpec through AppUtils.createRetrofitService from the
 * server's API URL and the "/v2/" path, and returns it inside a new DefaultBannerRemoteApi.
 */
package com.lorvarix.library.data.remote.banner.di;

import com.lorvarix.library.data.remote.banner.BannerRemoteApiSpec;
import com.lorvarix.library.data.remote.banner.DefaultBannerRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

public final class BannerRemoteApiModule_ProvideBannerRemoteApiFactory implements Factory {
    private final BannerRemoteApiModule module;
    private final Provider serverProvider;
    private final Provider builderProvider;

    public BannerRemoteApiModule_ProvideBannerRemoteApiFactory(BannerRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // The providers are read per call rather than stored as values, so the latest environment
        // is used.
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        // A helper result of the wrong type fails this cast with ClassCastException.
        BannerRemoteApiSpec spec = (BannerRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, BannerRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        // Every call builds both a fresh spec and a fresh wrapper.
        return new DefaultBannerRemoteApi(spec);
    }
}
