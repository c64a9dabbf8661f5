package com.lorvarix.library.data.remote.removalplannedcoinlist.di;

import com.lorvarix.library.data.remote.removalplannedcoinlist.DefaultRemovalPlannedCoinListRemoteApi;
import com.lorvarix.library.data.remote.removalplannedcoinlist.RemovalPlannedCoinListRemoteApiSpec;

import base.app.remote.api.server.Server;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import v0.b0;

/**
 * Each get() builds a fresh API instance; this class keeps no cached result.
 */
public final class RemovalPlannedCoinListRemoteApiModule_ProvideRemovalPlannedCoinListRemoteApiFactory implements Provider {
    private final RemovalPlannedCoinListRemoteApiModule module;
    private final Provider<Server> serverProvider;
    private final Provider<b0.b> builderProvider;

    public RemovalPlannedCoinListRemoteApiModule_ProvideRemovalPlannedCoinListRemoteApiFactory(RemovalPlannedCoinListRemoteApiModule module, Provider<Server> serverProvider, Provider<b0.b> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public Object get() {
        RemovalPlannedCoinListRemoteApiModule module = this.module;
        // Both providers are queried before the module check below, so their get() calls run even
        // when module is null.
        Server server = this.serverProvider.get();
        b0.b builder = this.builderProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(builder, "builder");
        DefaultRemovalPlannedCoinListRemoteApi.Companion companion = DefaultRemovalPlannedCoinListRemoteApi.Companion;
        // A new StringBuilder on each call means no text is shared between calls; "/v2/" is passed
        // as given.
        Object created = base.support.shared.outline.Outlines.createApi(server, new StringBuilder(), "/v2/", builder, RemovalPlannedCoinListRemoteApiSpec.class);
        Intrinsics.checkNotNullExpressionValue(created, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        // Throws ClassCastException if created is not a RemovalPlannedCoinListRemoteApiSpec.
        RemovalPlannedCoinListRemoteApiSpec spec = (RemovalPlannedCoinListRemoteApiSpec) created;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(spec, "spec");
        return new DefaultRemovalPlannedCoinListRemoteApi(spec);
    }
}
