/*
 * Supplies the Dondog remote data source by wrapping the DondogRemoteApi taken from its provider
 * in a new DefaultDondogRemoteDataSource on every get.
 */
package com.lorvarix.library.data.remote.dondog.di;

import com.lorvarix.library.data.remote.dondog.DefaultDondogRemoteDataSource;
import com.lorvarix.library.data.remote.dondog.DondogRemoteApi;

import javax.inject.Provider;

public final class DondogRemoteDataSourceModule_ProvideDondogRemoteDataSourceFactory implements Provider {
    /**
     * These fields are not final but are written only in the constructor.
     */
    private DondogRemoteDataSourceModule module;
    private Provider<DondogRemoteApi> apiProvider;

    public DondogRemoteDataSourceModule_ProvideDondogRemoteDataSourceFactory(DondogRemoteDataSourceModule module, Provider<DondogRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        DondogRemoteApi api = apiProvider.get();
        return new DefaultDondogRemoteDataSource(api);
    }
}
