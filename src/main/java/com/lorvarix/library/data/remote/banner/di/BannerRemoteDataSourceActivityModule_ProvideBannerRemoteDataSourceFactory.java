/*
 * Supplies the banner remote data source. get() pulls a BannerRemoteApi from the API provider and
 * wraps it in a new DefaultBannerRemoteDataSource, so the source rests on the API binding's
 * output.
 */
package com.lorvarix.library.data.remote.banner.di;

import com.lorvarix.library.data.remote.banner.BannerRemoteApi;
import com.lorvarix.library.data.remote.banner.DefaultBannerRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerRemoteDataSourceActivityModule_ProvideBannerRemoteDataSourceFactory implements Factory {
    private final BannerRemoteDataSourceActivityModule module;
    private final Provider apiProvider;

    public BannerRemoteDataSourceActivityModule_ProvideBannerRemoteDataSourceFactory(BannerRemoteDataSourceActivityModule module, Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException unless the provider returns a BannerRemoteApi.
        BannerRemoteApi api = (BannerRemoteApi) apiProvider.get();
        // A separate data source is created on each call, with nothing cached.
        return new DefaultBannerRemoteDataSource(api);
    }
}
