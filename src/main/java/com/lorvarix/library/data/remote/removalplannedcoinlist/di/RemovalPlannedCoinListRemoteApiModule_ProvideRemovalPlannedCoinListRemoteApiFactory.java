/*
 * Builds the remote API for the removal-planned coin list. get takes a server environment and a
 * Retrofit builder from their providers, has AppUtils.createRetrofitService produce a
 * RemovalPlannedCoinListRemoteApiSpec from the server's API URL and the "/v2/" segment, then wraps
 * that spec in DefaultRemovalPlannedCoinListRemoteApi. Every get call repeats the whole chain, so
 * nothing is cached here.
 */
package com.lorvarix.library.data.remote.removalplannedcoinlist.di;

import com.lorvarix.library.data.remote.removalplannedcoinlist.DefaultRemovalPlannedCoinListRemoteApi;
import com.lorvarix.library.data.remote.removalplannedcoinlist.RemovalPlannedCoinListRemoteApiSpec;

import app.comic4.ServerEnvironment;
import app.support.AppUtils;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class RemovalPlannedCoinListRemoteApiModule_ProvideRemovalPlannedCoinListRemoteApiFactory implements Provider {
    private final RemovalPlannedCoinListRemoteApiModule module;
    private final Provider<ServerEnvironment> serverProvider;
    private final Provider<Retrofit.Builder> builderProvider;

    public RemovalPlannedCoinListRemoteApiModule_ProvideRemovalPlannedCoinListRemoteApiFactory(RemovalPlannedCoinListRemoteApiModule module, Provider<ServerEnvironment> serverProvider, Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public Object get() {
        RemovalPlannedCoinListRemoteApiModule module = this.module;
        // Both dependencies are resolved first and checked afterwards; a null server or builder
        // throws before any service is created.
        ServerEnvironment server = this.serverProvider.get();
        Retrofit.Builder builder = this.builderProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(builder, "builder");
        DefaultRemovalPlannedCoinListRemoteApi.Companion companion = DefaultRemovalPlannedCoinListRemoteApi.Companion;
        // "/v2/" is passed as given.
        Object created = AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, RemovalPlannedCoinListRemoteApiSpec.class, "create(...)");
        // The untyped result is checked for null before the cast, so a missing service fails here
        // rather than later as a null spec.
        Intrinsics.checkNotNullExpressionValue(created, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        RemovalPlannedCoinListRemoteApiSpec spec = (RemovalPlannedCoinListRemoteApiSpec) created;
        // The companion is only null-checked; the API object is built directly from the spec.
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(spec, "spec");
        return new DefaultRemovalPlannedCoinListRemoteApi(spec);
    }
}
