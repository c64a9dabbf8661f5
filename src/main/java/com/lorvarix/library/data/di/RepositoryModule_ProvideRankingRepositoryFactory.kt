/*
 * Produces a DefaultRankingRepository that combines a RankingCacheDataSource with a
 * RankingRemoteDataSource, taking the cache first.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.cache.ranking.RankingCacheDataSource
import com.lorvarix.library.data.ranking.DefaultRankingRepository
import com.lorvarix.library.data.remote.ranking.RankingRemoteDataSource

class RepositoryModule_ProvideRankingRepositoryFactory : Factory<DefaultRankingRepository> {
    private lateinit var cacheProvider: Factory<RankingCacheDataSource>

    private lateinit var remoteProvider: Factory<RankingRemoteDataSource>

    override fun get(): DefaultRankingRepository {
        // The cache is fetched first and passed as the first argument, the reverse of the
        // remote-first factories nearby; keep this order matched to DefaultRankingRepository's
        // constructor parameters.
        return this.cacheProvider.get().let {
            DefaultRankingRepository(
                it,
                this@RepositoryModule_ProvideRankingRepositoryFactory.remoteProvider.get()
            )
        }
    }
}
