package com.lorvarix.library.data.di

import dagger.internal.Factory as c
import com.lorvarix.library.data.cache.genre.GenreCacheDataSource
import com.lorvarix.library.data.genre.DefaultGenreRepository
import com.lorvarix.library.data.remote.genre.GenreRemoteDataSource

class RepositoryModule_ProvideGenreRepositoryFactory : c<Any> {

    private lateinit var remoteProvider: c<Any>

    private lateinit var cacheProvider: c<Any>

    /**
     * Cache comes first, the reverse of the field order, to match the constructor.
     */
    override fun get(): Any = DefaultGenreRepository(
            cacheProvider.get() as GenreCacheDataSource,
            remoteProvider.get() as GenreRemoteDataSource
    )
}
