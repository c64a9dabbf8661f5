package com.lorvarix.library.data.di

import dagger.internal.Factory as c
import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataSource
import com.lorvarix.library.data.explore.detail.DefaultExploreDetailRepository
import com.lorvarix.library.data.remote.explore.detail.ExploreDetailRemoteDataSource

class RepositoryModule_ProvideExploreDetailRepositoryFactory : c<Any> {

    private lateinit var remoteProvider: c<Any>

    private lateinit var cacheProvider: c<Any>

    /**
     * Remote comes before cache to match this constructor; both lateinit providers must be set
     * before get() runs.
     */
    override fun get(): Any = DefaultExploreDetailRepository(
            remoteProvider.get() as ExploreDetailRemoteDataSource,
            cacheProvider.get() as ExploreDetailCacheDataSource
    )
}
