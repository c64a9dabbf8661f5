/*
 * Supplies Dagger with a new DefaultCoinRemoteDataSource on each get() call, built around the
 * CoinRemoteApi from its provider after a null check.
 */
package com.lorvarix.library.data.remote.coin.di;

import com.lorvarix.library.data.remote.coin.CoinRemoteApi;
import com.lorvarix.library.data.remote.coin.DefaultCoinRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinRemoteDataSourceModule_ProvideCoinRemoteDataSourceFactory implements Factory {
    private final CoinRemoteDataSourceModule module;
    private final Provider apiProvider;

    public CoinRemoteDataSourceModule_ProvideCoinRemoteDataSourceFactory(CoinRemoteDataSourceModule module, Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        CoinRemoteApi api = (CoinRemoteApi) this.apiProvider.get();
        // A null API throws NullPointerException with the message "api", so the data source never
        // receives null.
        Intrinsics.checkNotNull(api, "api");
        return new DefaultCoinRemoteDataSource(api);
    }
}
