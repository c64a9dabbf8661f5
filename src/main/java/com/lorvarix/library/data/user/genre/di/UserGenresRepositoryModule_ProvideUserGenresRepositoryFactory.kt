/*
 * Builds a DefaultUserGenresRepository from a user-genres cache data source and a remote data
 * source, each read from its provider whenever get() runs.
 */
package com.lorvarix.library.data.user.genre.di

import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataSource
import com.lorvarix.library.data.remote.user.genre.UserGenresRemoteDataSource
import com.lorvarix.library.data.user.genre.DefaultUserGenresRepository
import dagger.internal.Factory
import javax.inject.Provider

class UserGenresRepositoryModule_ProvideUserGenresRepositoryFactory(
    private val module: UserGenresRepositoryModule,
    private val cacheProvider: Provider<*>,
    private val remoteProvider: Factory<*>
) : Factory<Any> {
    override fun get(): Any {
        // Unlike the update-state factories, the cache source comes first here, and an object of
        // the wrong type from either provider throws ClassCastException.
        return DefaultUserGenresRepository(
            cacheProvider.get() as UserGenresCacheDataSource,
            remoteProvider.get() as UserGenresRemoteDataSource
        )
    }
}
