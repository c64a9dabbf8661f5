/*
 * Creates a ServiceStatusRemoteApi by passing a ServerEnvironment and a Retrofit.Builder, both
 * taken from providers, to ServiceStatusRemoteApiModule.provideServiceStatusRemoteApi. The static
 * provide method does the module call and the null check, and get() only supplies it with the
 * stored module and fresh provider values. The server value is typed ServerEnvironment here, even
 * though the parameter that receives it is named apiServer. No result is cached, so every get()
 * repeats both provider reads and the module call.
 */
package com.lorvarix.library.data.remote.service.status.di;

import app.comic4.ServerEnvironment;

import dagger.internal.Providers;

import dagger.internal.Preconditions;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.service.status.ServiceStatusRemoteApi;

import retrofit2.Retrofit;

public final class ServiceStatusRemoteApiModule_ProvideServiceStatusRemoteApiFactory implements Provider {
    private final ServiceStatusRemoteApiModule module;
    /**
     * Raw Provider; get() casts its value to ServerEnvironment, and any other type fails there
     * with ClassCastException.
     */
    private final Provider serverProvider;
    private final Provider builderProvider;

    public ServiceStatusRemoteApiModule_ProvideServiceStatusRemoteApiFactory(ServiceStatusRemoteApiModule serviceStatusRemoteApiModule, Provider serverProvider, Provider builderProvider) {
        this.module = serviceStatusRemoteApiModule;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    public static ServiceStatusRemoteApiModule_ProvideServiceStatusRemoteApiFactory create(ServiceStatusRemoteApiModule serviceStatusRemoteApiModule, Provider serverProvider, Provider builderProvider) {
        return new ServiceStatusRemoteApiModule_ProvideServiceStatusRemoteApiFactory(serviceStatusRemoteApiModule, serverProvider, builderProvider);
    }

    /**
     * Both javax.inject.Provider arguments go through Providers.asDaggerProvider, so this overload ends up
     * with the same field types as the other one.
     */
    public static ServiceStatusRemoteApiModule_ProvideServiceStatusRemoteApiFactory create(ServiceStatusRemoteApiModule serviceStatusRemoteApiModule, javax.inject.Provider serverProvider, javax.inject.Provider builderProvider) {
        return new ServiceStatusRemoteApiModule_ProvideServiceStatusRemoteApiFactory(serviceStatusRemoteApiModule, Providers.asDaggerProvider(serverProvider), Providers.asDaggerProvider(builderProvider));
    }

    public static ServiceStatusRemoteApi provideServiceStatusRemoteApi(ServiceStatusRemoteApiModule serviceStatusRemoteApiModule, ServerEnvironment apiServer, Retrofit.Builder builder) {
        ServiceStatusRemoteApi provideServiceStatusRemoteApi = serviceStatusRemoteApiModule.provideServiceStatusRemoteApi(apiServer, builder);
        // Throws NullPointerException when the module returns null, so the API object that is
        // returned is always non-null.
        Preconditions.checkNotNullFromProvides(provideServiceStatusRemoteApi);
        return provideServiceStatusRemoteApi;
    }

    @Override
    public ServiceStatusRemoteApi get() {
        // Arguments are evaluated left to right: the ServerEnvironment first, then the builder,
        // and only then the module method runs.
        return provideServiceStatusRemoteApi(this.module, (ServerEnvironment) this.serverProvider.get(), (Retrofit.Builder) this.builderProvider.get());
    }
}
