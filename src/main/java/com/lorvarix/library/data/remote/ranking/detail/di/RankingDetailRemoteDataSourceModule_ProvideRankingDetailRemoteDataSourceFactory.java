/*
 * Supplies the ranking-detail remote data source: each time get() runs, it takes a
 * RankingDetailRemoteApi from its provider and wraps it in a new
 * DefaultRankingDetailRemoteDataSource, so the data source sits on whatever API the provider
 * yields.
 */
package com.lorvarix.library.data.remote.ranking.detail.di;

import com.lorvarix.library.data.remote.ranking.detail.DefaultRankingDetailRemoteDataSource;
import com.lorvarix.library.data.remote.ranking.detail.RankingDetailRemoteApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RankingDetailRemoteDataSourceModule_ProvideRankingDetailRemoteDataSourceFactory implements Factory {
    private final RankingDetailRemoteDataSourceModule module;

    private final Provider apiProvider;

    public RankingDetailRemoteDataSourceModule_ProvideRankingDetailRemoteDataSourceFactory(
            RankingDetailRemoteDataSourceModule module,
            Provider apiProvider
    ) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // A provider value of another type fails this cast with ClassCastException.
        RankingDetailRemoteApi api = (RankingDetailRemoteApi) apiProvider.get();
        return new DefaultRankingDetailRemoteDataSource(api);
    }
}
