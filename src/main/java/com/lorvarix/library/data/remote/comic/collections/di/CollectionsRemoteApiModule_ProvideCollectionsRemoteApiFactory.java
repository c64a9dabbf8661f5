/*
 * Builds the comic collections remote API for Dagger. get() reads a ServerEnvironment and a
 * Retrofit.Builder from its providers and null-checks both. It passes the API URL, "/v2/", the
 * builder and CollectionsRemoteApiSpec.class to AppUtils.createRetrofitService, then wraps the
 * spec in a new DefaultCollectionsRemoteApi on each call.
 */
package com.lorvarix.library.data.remote.comic.collections.di;

import com.lorvarix.library.data.remote.comic.collection.CollectionsRemoteApiSpec;
import com.lorvarix.library.data.remote.comic.collection.DefaultCollectionsRemoteApi;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

public final class CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory implements Factory {
    private final CollectionsRemoteApiModule module;
    private final Provider serverProvider;
    private final Provider builderProvider;

    public CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory(CollectionsRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        ServerEnvironment server = (ServerEnvironment) this.serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) this.builderProvider.get();
        // A null server throws NullPointerException with the message "server" before its URL is
        // read.
        Intrinsics.checkNotNull(server, "server");
        // Must precede server.getApiUrl() below.
        Intrinsics.checkNotNull(builder, "builder");
        // The spec and wrapper types come from the comic.collection package, while this factory
        // sits in comic.collections.di; the cast throws ClassCastException if the helper returns
        // another type.
        CollectionsRemoteApiSpec spec = (CollectionsRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder,
                CollectionsRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        return new DefaultCollectionsRemoteApi(spec);
    }
}
