/*
 * Builds a new DefaultExploreDetailRepository on each get() call, passing the explore-detail
 * remote data source first and the cache data source second.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory
import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataSource
import com.lorvarix.library.data.explore.detail.DefaultExploreDetailRepository
import com.lorvarix.library.data.remote.explore.detail.ExploreDetailRemoteDataSource

class RepositoryModule_ProvideExploreDetailRepositoryFactory : Factory<Any> {

    private lateinit var remoteProvider: Factory<Any>

    /**
     * Its result must be an ExploreDetailCacheDataSource, or the cast in get() throws.
     */
    private lateinit var cacheProvider: Factory<Any>

    override fun get(): Any = DefaultExploreDetailRepository(
            remoteProvider.get() as ExploreDetailRemoteDataSource,
            cacheProvider.get() as ExploreDetailCacheDataSource
    )
}
