package com.lorvarix.library.data.remote.bundle.di;

import com.lorvarix.library.data.remote.bundle.BundleRemoteApi;
import com.lorvarix.library.data.remote.bundle.DefaultBundleRemoteDataSource;

import checks.NullChecks;

import factory.Factory;

import provider.Provider2;

/**
 * Supplies the bundle remote data source around the provided API.
 */
public final class BundleRemoteDataSourceModule_ProvideBundleRemoteDataSourceFactory implements Factory {
    private final BundleRemoteDataSourceModule module;
    private final Provider2 apiProvider;

    public BundleRemoteDataSourceModule_ProvideBundleRemoteDataSourceFactory(BundleRemoteDataSourceModule module, Provider2 apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // Fails with ClassCastException if the provider yields anything other than a
        // BundleRemoteApi.
        BundleRemoteApi api = (BundleRemoteApi) this.apiProvider.get();
        NullChecks.checkNotNull(api, "api");
        // Not cached; each call returns a new instance.
        return new DefaultBundleRemoteDataSource(api);
    }
}
