package com.lorvarix.library.data.remote.coin.di;

import com.lorvarix.library.data.remote.coin.CoinRemoteApi;
import com.lorvarix.library.data.remote.coin.DefaultCoinRemoteDataSource;

import checks.NullChecks;

import factory.Factory;

import provider.Provider2;

/**
 * Activity-scoped counterpart of the coin data source factory. It builds a new
 * DefaultCoinRemoteDataSource on each call.
 */
public final class CoinRemoteDataSourceActivityModule_ProvideCoinRemoteDataSourceFactory implements Factory {
    private CoinRemoteDataSourceActivityModule module;
    private Provider2 apiProvider;

    @Override
    public final Object get() {
        CoinRemoteApi api = (CoinRemoteApi) this.apiProvider.get();
        NullChecks.checkNotNull(api, "api");
        return new DefaultCoinRemoteDataSource(api);
    }
}
