/*
 * Each get() call yields a new DefaultGenreRepository built from the genre cache and remote data
 * sources of its two providers.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory
import com.lorvarix.library.data.cache.genre.GenreCacheDataSource
import com.lorvarix.library.data.genre.DefaultGenreRepository
import com.lorvarix.library.data.remote.genre.GenreRemoteDataSource

class RepositoryModule_ProvideGenreRepositoryFactory : Factory<Any> {

    private lateinit var remoteProvider: Factory<Any>

    private lateinit var cacheProvider: Factory<Any>

    /**
     * The cache goes first, so cacheProvider.get() is called before remoteProvider.get().
     */
    override fun get(): Any = DefaultGenreRepository(
            cacheProvider.get() as GenreCacheDataSource,
            remoteProvider.get() as GenreRemoteDataSource
    )
}
