/*
 * Makes a new DefaultMainRepository on each get() call out of the main cache and remote data
 * sources from its two providers.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory
import com.lorvarix.library.data.cache.main.MainCacheDataSource
import com.lorvarix.library.data.main.DefaultMainRepository
import com.lorvarix.library.data.remote.main.MainRemoteDataSource

class RepositoryModule_ProvideMainRepositoryFactory : Factory<Any> {

    private lateinit var remoteProvider: Factory<Any>

    private lateinit var cacheProvider: Factory<Any>

    /**
     * The argument order puts cacheProvider.get() ahead of remoteProvider.get().
     */
    override fun get(): Any = DefaultMainRepository(
            cacheProvider.get() as MainCacheDataSource,
            remoteProvider.get() as MainRemoteDataSource
    )
}
