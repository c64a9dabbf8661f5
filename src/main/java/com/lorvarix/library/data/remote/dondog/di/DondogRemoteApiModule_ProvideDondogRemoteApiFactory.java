/*
 * Supplies the Dondog remote API the same way as the activity-module variant: base URL from the
 * server environment plus a slash, Retrofit built from the injected builder, and a
 * DondogRemoteApiSpec created and wrapped in a new DefaultDondogRemoteApi.
 */
package com.lorvarix.library.data.remote.dondog.di;

import com.lorvarix.library.data.remote.dondog.DefaultDondogRemoteApi;
import com.lorvarix.library.data.remote.dondog.DondogRemoteApiSpec;

import app.comic4.ServerEnvironment;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DondogRemoteApiModule_ProvideDondogRemoteApiFactory implements Provider {
    private DondogRemoteApiModule module;
    private Provider<ServerEnvironment> serverProvider;
    private Provider<Retrofit.Builder> builderProvider;

    public DondogRemoteApiModule_ProvideDondogRemoteApiFactory(DondogRemoteApiModule module, Provider<ServerEnvironment> serverProvider, Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public Object get() {
        ServerEnvironment server = serverProvider.get();
        Retrofit.Builder builder = builderProvider.get();
        // baseUrl changes the builder the provider returned, so a builder shared with other
        // factories keeps this Dondog base URL afterwards.
        builder.baseUrl(server.getDondogUrl() + "/");
        DondogRemoteApiSpec spec = builder.build().create(DondogRemoteApiSpec.class);
        return new DefaultDondogRemoteApi(spec);
    }
}
