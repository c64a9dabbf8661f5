/*
 * Builds the bundle remote API for Dagger. get() reads a ServerEnvironment and a Retrofit.Builder
 * from its providers and null-checks both. It passes the server's API URL, "/v2/", the builder and
 * BundleRemoteApiSpec.class to AppUtils.createRetrofitService, then wraps the resulting spec in a
 * DefaultBundleRemoteApi. Every call builds a new wrapper.
 */
package com.lorvarix.library.data.remote.bundle.di;

import com.lorvarix.library.data.remote.bundle.BundleRemoteApiSpec;
import com.lorvarix.library.data.remote.bundle.DefaultBundleRemoteApi;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

public final class BundleRemoteApiModule_ProvideBundleRemoteApiFactory implements Factory {
    private final BundleRemoteApiModule module;
    private final Provider serverProvider;
    private final Provider builderProvider;

    public BundleRemoteApiModule_ProvideBundleRemoteApiFactory(BundleRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        ServerEnvironment server = (ServerEnvironment) this.serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) this.builderProvider.get();
        // Checked before server.getApiUrl() is called below.
        Intrinsics.checkNotNull(server, "server");
        Intrinsics.checkNotNull(builder, "builder");
        // The cast to BundleRemoteApiSpec throws ClassCastException if the helper returns another
        // type, so no wrapper is made from a mismatched service.
        BundleRemoteApiSpec spec = (BundleRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, BundleRemoteApiSpec.class,
                "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        return new DefaultBundleRemoteApi(spec);
    }
}
