/*
 * Builds a new DefaultGenreDetailRepository on each get() call from its two star-projected
 * providers.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory
import com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataSource
import com.lorvarix.library.data.genre.detail.DefaultGenreDetailRepository
import com.lorvarix.library.data.remote.genre.detail.GenreDetailRemoteDataSource

class RepositoryModule_ProvideGenreDetailRepositoryFactory : Factory<Any> {

    private lateinit var remoteProvider: Factory<*>

    private lateinit var cacheProvider: Factory<*>

    /**
     * The constructor takes the cache first, so cacheProvider.get() runs before
     * remoteProvider.get(), the reverse of the field order.
     */
    override fun get(): Any = DefaultGenreDetailRepository(
            cacheProvider.get() as GenreDetailCacheDataSource,
            remoteProvider.get() as GenreDetailRemoteDataSource
    )
}
