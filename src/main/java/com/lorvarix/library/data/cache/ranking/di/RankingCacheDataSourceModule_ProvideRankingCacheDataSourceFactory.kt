/*
 * Builds a new DefaultRankingCacheDataSource on every get() call, around the ranking DAO that
 * daoProvider yields.
 */
package com.lorvarix.library.data.cache.ranking.di

import dagger.internal.Factory

import com.lorvarix.library.data.cache.ranking.DefaultRankingCacheDataSource
import com.lorvarix.library.data.cache.ranking.RankingCacheDataAccessObject
import com.lorvarix.library.data.cache.ranking.RankingCacheDataSource

class RankingCacheDataSourceModule_ProvideRankingCacheDataSourceFactory : Factory<RankingCacheDataSource> {
    private lateinit var daoProvider: Factory<RankingCacheDataAccessObject>

    private lateinit var module: RankingCacheDataSourceModule

    /**
     * daoProvider is read first, so its lateinit value must be set before get() runs.
     */
    override fun get(): RankingCacheDataSource {
        val dao = daoProvider.get()
        return DefaultRankingCacheDataSource(dao)
    }
}
