/*
 * Supplies a ServiceStatusRemoteDataSource by handing a ServiceStatusRemoteApi, read from a
 * provider, to ServiceStatusRemoteDataSourceModule.provideServiceStatusRemoteDataSource. get()
 * reads the provider and passes its value, with the stored module, to the static provide method.
 * The static method also refuses a null result from the module. The instance keeps only the module
 * and the provider, so each get() builds through the module anew.
 */
package com.lorvarix.library.data.remote.service.status.di;

import dagger.internal.Providers;

import dagger.internal.Preconditions;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.service.status.ServiceStatusRemoteApi;
import com.lorvarix.library.data.remote.service.status.ServiceStatusRemoteDataSource;

public final class ServiceStatusRemoteDataSourceModule_ProvideServiceStatusRemoteDataSourceFactory implements Provider {
    private final ServiceStatusRemoteDataSourceModule module;
    /**
     * Raw Provider; get() casts its value to ServiceStatusRemoteApi, so a mismatched type throws
     * ClassCastException there.
     */
    private final Provider apiProvider;

    public ServiceStatusRemoteDataSourceModule_ProvideServiceStatusRemoteDataSourceFactory(ServiceStatusRemoteDataSourceModule serviceStatusRemoteDataSourceModule, Provider apiProvider) {
        this.module = serviceStatusRemoteDataSourceModule;
        this.apiProvider = apiProvider;
    }

    /**
     * Neither argument is checked here; a null module or provider surfaces only when get() runs.
     */
    public static ServiceStatusRemoteDataSourceModule_ProvideServiceStatusRemoteDataSourceFactory create(ServiceStatusRemoteDataSourceModule serviceStatusRemoteDataSourceModule, Provider apiProvider) {
        return new ServiceStatusRemoteDataSourceModule_ProvideServiceStatusRemoteDataSourceFactory(serviceStatusRemoteDataSourceModule, apiProvider);
    }

    /**
     * The javax.inject.Provider is turned into a Provider with Providers.asDaggerProvider before it is
     * stored.
     */
    public static ServiceStatusRemoteDataSourceModule_ProvideServiceStatusRemoteDataSourceFactory create(ServiceStatusRemoteDataSourceModule serviceStatusRemoteDataSourceModule, javax.inject.Provider apiProvider) {
        return new ServiceStatusRemoteDataSourceModule_ProvideServiceStatusRemoteDataSourceFactory(serviceStatusRemoteDataSourceModule, Providers.asDaggerProvider(apiProvider));
    }

    public static ServiceStatusRemoteDataSource provideServiceStatusRemoteDataSource(ServiceStatusRemoteDataSourceModule serviceStatusRemoteDataSourceModule, ServiceStatusRemoteApi serviceStatusRemoteApi) {
        ServiceStatusRemoteDataSource provideServiceStatusRemoteDataSource = serviceStatusRemoteDataSourceModule.provideServiceStatusRemoteDataSource(serviceStatusRemoteApi);
        // Fails with NullPointerException if the module produced null, instead of handing null to
        // dependents.
        Preconditions.checkNotNullFromProvides(provideServiceStatusRemoteDataSource);
        return provideServiceStatusRemoteDataSource;
    }

    @Override
    public ServiceStatusRemoteDataSource get() {
        // The API provider is read on every call, before the module method is invoked.
        return provideServiceStatusRemoteDataSource(this.module, (ServiceStatusRemoteApi) this.apiProvider.get());
    }
}
