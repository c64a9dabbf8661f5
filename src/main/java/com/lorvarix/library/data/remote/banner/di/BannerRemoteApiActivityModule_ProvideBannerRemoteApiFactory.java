/*
 * Builds the banner remote API on request. get() reads a ServerEnvironment and a Retrofit.Builder
 * from the providers, and hands the server's API URL, the "/v2/" path, the builder and
 * BannerRemoteApiSpec to AppUtils.createRetrofitService. The spec it gets back is wrapped in a
 * DefaultBannerRemoteApi.
 */
package com.lorvarix.library.data.remote.banner.di;

import com.lorvarix.library.data.remote.banner.BannerRemoteApiSpec;
import com.lorvarix.library.data.remote.banner.DefaultBannerRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

public final class BannerRemoteApiActivityModule_ProvideBannerRemoteApiFactory implements Factory {
    private final BannerRemoteApiActivityModule module;
    private final Provider serverProvider;
    private final Provider builderProvider;

    public BannerRemoteApiActivityModule_ProvideBannerRemoteApiFactory(BannerRemoteApiActivityModule module, Provider serverProvider, Provider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried each time, server first, so a changed environment takes
        // effect on the next call.
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        // The banner API uses "/v2/". The cast throws ClassCastException if the helper returns
        // something other than a BannerRemoteApiSpec.
        BannerRemoteApiSpec spec = (BannerRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, BannerRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        return new DefaultBannerRemoteApi(spec);
    }
}
