/*
 * Supplies a DefaultRecentOriginalRepository built from a cache data source and a remote data
 * source, with the cache fetched and passed first.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.cache.original.recent.RecentOriginalCacheDataSource
import com.lorvarix.library.data.original.recent.DefaultRecentOriginalRepository
import com.lorvarix.library.data.remote.original.recent.RecentOriginalRemoteDataSource

class RepositoryModule_ProvideRecentOriginalRepositoryFactory : Factory<DefaultRecentOriginalRepository> {
    private lateinit var cacheProvider: Factory<RecentOriginalCacheDataSource>

    private lateinit var remoteProvider: Factory<RecentOriginalRemoteDataSource>

    override fun get(): DefaultRecentOriginalRepository {
        // Cache before remote: the cache becomes the first constructor argument and
        // remoteProvider.get() runs inside the lambda, so a failure in the cache provider stops
        // the remote provider from being called.
        return this.cacheProvider.get().let {
            DefaultRecentOriginalRepository(
                it,
                this@RepositoryModule_ProvideRecentOriginalRepositoryFactory.remoteProvider.get()
            )
        }
    }
}
