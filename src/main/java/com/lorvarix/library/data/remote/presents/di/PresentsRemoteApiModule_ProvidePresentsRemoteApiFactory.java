/*
 * Builds the presents remote API. get() reads a ServerEnvironment and a Retrofit.Builder and
 * checks them and the module for null. AppUtils.createRetrofitService then produces a
 * PresentsRemoteApiSpec for the server's API URL under "/v2/", which is wrapped in a new
 * DefaultPresentsRemoteApi on every call.
 */
package com.lorvarix.library.data.remote.presents.di;

import com.lorvarix.library.data.remote.presents.DefaultPresentsRemoteApi;
import com.lorvarix.library.data.remote.presents.PresentsRemoteApiSpec;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

import javax.inject.Provider;

public final class PresentsRemoteApiModule_ProvidePresentsRemoteApiFactory implements Provider {
    private final Provider<Retrofit.Builder> builderProvider;
    private final PresentsRemoteApiModule module;
    private final Provider<ServerEnvironment> serverProvider;

    public PresentsRemoteApiModule_ProvidePresentsRemoteApiFactory(PresentsRemoteApiModule presentsRemoteApiModule, Provider<ServerEnvironment> provider, Provider<Retrofit.Builder> provider2) {
        this.module = presentsRemoteApiModule;
        this.serverProvider = provider;
        this.builderProvider = provider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        PresentsRemoteApiModule presentsRemoteApiModule = this.module;
        // ServerEnvironment and builder are both fetched before the null checks, so both exist even if a
        // check throws.
        ServerEnvironment server = this.serverProvider.get();
        Retrofit.Builder builder = this.builderProvider.get();
        Objects.requireNonNull(presentsRemoteApiModule);
        Intrinsics.checkNotNullParameter(server, "server");
        // A null server or builder fails here, naming the parameter in the message, before any
        // service is created.
        Intrinsics.checkNotNullParameter(builder, "builder");
        DefaultPresentsRemoteApi.Companion companion = DefaultPresentsRemoteApi.Companion;
        // The base address comes from getApiUrl() at call time. The result is cast to
        // PresentsRemoteApiSpec, so a service of another type throws ClassCastException here.
        PresentsRemoteApiSpec presentsRemoteApiSpec = (PresentsRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, PresentsRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(presentsRemoteApiSpec, "spec");
        return new DefaultPresentsRemoteApi(presentsRemoteApiSpec);
    }
}
