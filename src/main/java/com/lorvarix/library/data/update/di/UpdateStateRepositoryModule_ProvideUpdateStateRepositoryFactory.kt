/*
 * Supplies a DefaultUpdateStateRepository by fetching a remote and a cache update-state data
 * source from two Factory providers on every get() call.
 */
package com.lorvarix.library.data.update.di

import com.lorvarix.library.data.cache.update.UpdateStateCacheDataSource
import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteDataSource
import com.lorvarix.library.data.update.DefaultUpdateStateRepository
import dagger.internal.Factory

class UpdateStateRepositoryModule_ProvideUpdateStateRepositoryFactory(
    private val module: UpdateStateRepositoryModule,
    private val remoteProvider: Factory<*>,
    private val cacheProvider: Factory<*>
) : Factory<Any> {
    override fun get(): Any {
        // Argument order matters here, with remote first and cache second, and a provider yielding
        // any other type throws ClassCastException at the cast.
        return DefaultUpdateStateRepository(
            remoteProvider.get() as UpdateStateRemoteDataSource,
            cacheProvider.get() as UpdateStateCacheDataSource
        )
    }
}
