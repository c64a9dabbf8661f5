/*
 * Creates a new DefaultFreeRepository on every get() call from the free remote data source and the
 * free cache data source that its two providers supply.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory
import com.lorvarix.library.data.cache.free.FreeCacheDataSource
import com.lorvarix.library.data.free.DefaultFreeRepository
import com.lorvarix.library.data.remote.free.FreeRemoteDataSource

class RepositoryModule_ProvideFreeRepositoryFactory : Factory<Any> {

    private lateinit var remoteProvider: Factory<Any>

    private lateinit var cacheProvider: Factory<Any>

    /**
     * remoteProvider is called before cacheProvider.
     */
    override fun get(): Any = DefaultFreeRepository(
            remoteProvider.get() as FreeRemoteDataSource,
            cacheProvider.get() as FreeCacheDataSource
    )
}
