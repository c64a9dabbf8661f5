package com.lorvarix.library.data.cache.ranking.di;

import com.lorvarix.library.data.cache.ranking.DefaultRankingCacheDataSource;
import com.lorvarix.library.data.cache.ranking.RankingCacheDataAccessObject;

import en.a_2;

import fm.b;

/**
 * Each get() call builds a new DefaultRankingCacheDataSource around the DAO from daoProvider.
 * Nothing is cached, so repeated calls return distinct instances.
 */
public final class RankingCacheDataSourceModule_ProvideRankingCacheDataSourceFactory implements b {
    private final RankingCacheDataSourceModule module;

    private final a_2 daoProvider;

    public RankingCacheDataSourceModule_ProvideRankingCacheDataSourceFactory(RankingCacheDataSourceModule module, a_2 daoProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    @Override
    public Object get() {
        RankingCacheDataAccessObject dao = (RankingCacheDataAccessObject) daoProvider.get();
        return new DefaultRankingCacheDataSource(dao);
    }
}
