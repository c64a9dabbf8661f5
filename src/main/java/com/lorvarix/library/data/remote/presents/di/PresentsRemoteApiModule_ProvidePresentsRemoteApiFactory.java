package com.lorvarix.library.data.remote.presents.di;

import com.lorvarix.library.data.remote.presents.DefaultPresentsRemoteApi;
import com.lorvarix.library.data.remote.presents.PresentsRemoteApiSpec;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import network.Retrofit;

import server.Server;

import api.ApiCreator;

import javax.inject.Provider;

/**
 * Supplies the presents API under the "/v2/" path of the server's API URL, using the injected
 * Retrofit builder.
 */
public final class PresentsRemoteApiModule_ProvidePresentsRemoteApiFactory implements Provider {
    private final Provider<Retrofit.Builder> builderProvider;
    private final PresentsRemoteApiModule module;
    private final Provider<Server> serverProvider;

    public PresentsRemoteApiModule_ProvidePresentsRemoteApiFactory(PresentsRemoteApiModule presentsRemoteApiModule, Provider<Server> provider, Provider<Retrofit.Builder> provider2) {
        this.module = presentsRemoteApiModule;
        this.serverProvider = provider;
        this.builderProvider = provider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        PresentsRemoteApiModule presentsRemoteApiModule = this.module;
        // Server and builder are both fetched before the null checks, so both exist even if a
        // check throws.
        Server server = this.serverProvider.get();
        Retrofit.Builder builder = this.builderProvider.get();
        Objects.requireNonNull(presentsRemoteApiModule);
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(builder, "builder");
        DefaultPresentsRemoteApi.Companion companion = DefaultPresentsRemoteApi.Companion;
        // Uses the same base URL and path as the notifications API.
        PresentsRemoteApiSpec presentsRemoteApiSpec = (PresentsRemoteApiSpec) ApiCreator.create(server.getApiUrl(), "/v2/", builder, PresentsRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(presentsRemoteApiSpec, "spec");
        return new DefaultPresentsRemoteApi(presentsRemoteApiSpec);
    }
}
