/*
 * Supplies the Dondog remote data source for the activity-level module: each get wraps the
 * DondogRemoteApi from its provider in a new DefaultDondogRemoteDataSource.
 */
package com.lorvarix.library.data.remote.dondog.di;

import com.lorvarix.library.data.remote.dondog.DefaultDondogRemoteDataSource;
import com.lorvarix.library.data.remote.dondog.DondogRemoteApi;

import javax.inject.Provider;

public final class DondogRemoteDataSourceActivityModule_ProvideDondogRemoteDataSourceFactory implements Provider {
    private final DondogRemoteDataSourceActivityModule module;
    private final Provider<DondogRemoteApi> apiProvider;

    public DondogRemoteDataSourceActivityModule_ProvideDondogRemoteDataSourceFactory(DondogRemoteDataSourceActivityModule module, Provider<DondogRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        // No instance is kept, so repeated calls give distinct data sources over whatever API the
        // provider returns.
        DondogRemoteApi api = apiProvider.get();
        return new DefaultDondogRemoteDataSource(api);
    }
}
