/*
 * Supplies the pick banner remote data source: get takes a PickBannerRemoteApi from its provider
 * and hands it to DefaultPickBannerRemoteDataSource.newInstance, returning the result.
 */
package com.lorvarix.library.data.remote.comic.pickbanner.di;

import com.lorvarix.library.data.remote.comic.pickbanner.DefaultPickBannerRemoteDataSource;
import com.lorvarix.library.data.remote.comic.pickbanner.PickBannerRemoteApi;

import javax.inject.Provider;

public final class PickBannerRemoteDataSourceModule_ProvidePickBannerRemoteDataSourceFactory implements Provider {
    private final PickBannerRemoteDataSourceModule module;
    private final Provider<PickBannerRemoteApi> apiProvider;

    public PickBannerRemoteDataSourceModule_ProvidePickBannerRemoteDataSourceFactory(PickBannerRemoteDataSourceModule module, Provider<PickBannerRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        // The API is fetched on each call, and this factory holds no built data source between
        // calls.
        PickBannerRemoteApi api = apiProvider.get();
        return DefaultPickBannerRemoteDataSource.newInstance(api);
    }
}
