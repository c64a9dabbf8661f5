package com.lorvarix.library.data.di

import dagger.internal.Factory as c
import com.lorvarix.library.data.cache.free.FreeCacheDataSource
import com.lorvarix.library.data.free.DefaultFreeRepository
import com.lorvarix.library.data.remote.free.FreeRemoteDataSource

class RepositoryModule_ProvideFreeRepositoryFactory : c<Any> {

    private lateinit var remoteProvider: c<Any>

    private lateinit var cacheProvider: c<Any>

    /**
     * Remote precedes cache here; both providers must be assigned, or get() throws.
     */
    override fun get(): Any = DefaultFreeRepository(
            remoteProvider.get() as FreeRemoteDataSource,
            cacheProvider.get() as FreeCacheDataSource
    )
}
