/*
 * For RankingRemoteDataSourceActivityModule, get() asks its provider for a RankingRemoteApi and
 * wraps it in a new DefaultRankingRemoteDataSource, the same type the plain ranking data-source
 * factory builds.
 */
package com.lorvarix.library.data.remote.ranking.di;

import com.lorvarix.library.data.remote.ranking.DefaultRankingRemoteDataSource;
import com.lorvarix.library.data.remote.ranking.RankingRemoteApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RankingRemoteDataSourceActivityModule_ProvideRankingRemoteDataSourceFactory implements Factory {
    private final RankingRemoteDataSourceActivityModule module;

    private final Provider apiProvider;

    public RankingRemoteDataSourceActivityModule_ProvideRankingRemoteDataSourceFactory(
            RankingRemoteDataSourceActivityModule module,
            Provider apiProvider
    ) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // The provider is read on each call, so each data source wraps whatever API it yields
        // then.
        RankingRemoteApi api = (RankingRemoteApi) apiProvider.get();
        return new DefaultRankingRemoteDataSource(api);
    }
}
