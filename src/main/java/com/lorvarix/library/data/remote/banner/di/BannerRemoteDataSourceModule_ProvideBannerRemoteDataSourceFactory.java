/*
 * Creates the banner remote data source on request. Each get() fetches a BannerRemoteApi from the
 * injected provider and returns a new DefaultBannerRemoteDataSource around it.
 */
package com.lorvarix.library.data.remote.banner.di;

import com.lorvarix.library.data.remote.banner.BannerRemoteApi;
import com.lorvarix.library.data.remote.banner.DefaultBannerRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerRemoteDataSourceModule_ProvideBannerRemoteDataSourceFactory implements Factory {
    private final BannerRemoteDataSourceModule module;
    private final Provider apiProvider;

    public BannerRemoteDataSourceModule_ProvideBannerRemoteDataSourceFactory(BannerRemoteDataSourceModule module, Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // The provider is read every time, and a non-BannerRemoteApi result throws
        // ClassCastException here.
        BannerRemoteApi api = (BannerRemoteApi) apiProvider.get();
        // No instance is kept, so every call returns a distinct object.
        return new DefaultBannerRemoteDataSource(api);
    }
}
