/*
 * Supplies the Dondog remote API: get points the injected Retrofit builder at the Dondog URL,
 * builds Retrofit, creates a DondogRemoteApiSpec service from it and wraps that in a new
 * DefaultDondogRemoteApi.
 */
package com.lorvarix.library.data.remote.dondog.di;

import com.lorvarix.library.data.remote.dondog.DefaultDondogRemoteApi;
import com.lorvarix.library.data.remote.dondog.DondogRemoteApiSpec;

import app.comic4.ServerEnvironment;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DondogRemoteApiActivityModule_ProvideDondogRemoteApiFactory implements Provider {
    private final DondogRemoteApiActivityModule module;
    private final Provider<ServerEnvironment> serverProvider;
    private final Provider<Retrofit.Builder> builderProvider;

    public DondogRemoteApiActivityModule_ProvideDondogRemoteApiFactory(DondogRemoteApiActivityModule module, Provider<ServerEnvironment> serverProvider, Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public Object get() {
        ServerEnvironment server = serverProvider.get();
        Retrofit.Builder builder = builderProvider.get();
        // A slash is appended because Retrofit rejects a base URL whose path does not end in one;
        // a Dondog URL ending in /api becomes .../api/ here.
        builder.baseUrl(server.getDondogUrl() + "/");
        DondogRemoteApiSpec spec = builder.build().create(DondogRemoteApiSpec.class);
        return new DefaultDondogRemoteApi(spec);
    }
}
