/*
 * Creates a new DefaultHomeRepository on each get() call from the home cache and remote data
 * sources that its two providers return.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory
import com.lorvarix.library.data.cache.home.HomeCacheDataSource
import com.lorvarix.library.data.home.DefaultHomeRepository
import com.lorvarix.library.data.remote.home.HomeRemoteDataSource

class RepositoryModule_ProvideHomeRepositoryFactory : Factory<Any> {

    private lateinit var remoteProvider: Factory<Any>

    private lateinit var cacheProvider: Factory<Any>

    /**
     * The cache comes first here, so cacheProvider is queried before remoteProvider.
     */
    override fun get(): Any = DefaultHomeRepository(
            cacheProvider.get() as HomeCacheDataSource,
            remoteProvider.get() as HomeRemoteDataSource
    )
}
