/*
 * Supplies a ranking cache data source to Dagger by fetching the DAO from daoProvider and wrapping
 * it in a DefaultRankingCacheDataSource.
 */
package com.lorvarix.library.data.cache.ranking.di;

import com.lorvarix.library.data.cache.ranking.DefaultRankingCacheDataSource;
import com.lorvarix.library.data.cache.ranking.RankingCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RankingCacheDataSourceModule_ProvideRankingCacheDataSourceFactory implements Factory {
    private final RankingCacheDataSourceModule module;

    private final Provider daoProvider;

    public RankingCacheDataSourceModule_ProvideRankingCacheDataSourceFactory(RankingCacheDataSourceModule module, Provider daoProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    @Override
    public Object get() {
        RankingCacheDataAccessObject dao = (RankingCacheDataAccessObject) daoProvider.get();
        // A new data source is built on every get(); any sharing of one instance has to come from
        // scoping outside this class.
        return new DefaultRankingCacheDataSource(dao);
    }
}
