package com.lorvarix.library.data.di

import dagger.internal.Factory as c
import com.lorvarix.library.data.cache.home.HomeCacheDataSource
import com.lorvarix.library.data.home.DefaultHomeRepository
import com.lorvarix.library.data.remote.home.HomeRemoteDataSource

class RepositoryModule_ProvideHomeRepositoryFactory : c<Any> {

    private lateinit var remoteProvider: c<Any>

    private lateinit var cacheProvider: c<Any>

    /**
     * Cache comes first, the reverse of the field order, to match the constructor.
     */
    override fun get(): Any = DefaultHomeRepository(
            cacheProvider.get() as HomeCacheDataSource,
            remoteProvider.get() as HomeRemoteDataSource
    )
}
