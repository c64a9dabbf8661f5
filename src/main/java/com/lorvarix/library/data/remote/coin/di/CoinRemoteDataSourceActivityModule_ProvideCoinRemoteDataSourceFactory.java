/*
 * Gives an activity-level module a DefaultCoinRemoteDataSource: get() takes a CoinRemoteApi from
 * its provider, null-checks it and wraps it in a new data source on each call.
 */
package com.lorvarix.library.data.remote.coin.di;

import com.lorvarix.library.data.remote.coin.CoinRemoteApi;
import com.lorvarix.library.data.remote.coin.DefaultCoinRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinRemoteDataSourceActivityModule_ProvideCoinRemoteDataSourceFactory implements Factory {
    private CoinRemoteDataSourceActivityModule module;
    private Provider apiProvider;

    public CoinRemoteDataSourceActivityModule_ProvideCoinRemoteDataSourceFactory(CoinRemoteDataSourceActivityModule module, Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        CoinRemoteApi api = (CoinRemoteApi) this.apiProvider.get();
        // A null API throws NullPointerException with the message "api" here instead of reaching
        // the data source.
        Intrinsics.checkNotNull(api, "api");
        return new DefaultCoinRemoteDataSource(api);
    }
}
