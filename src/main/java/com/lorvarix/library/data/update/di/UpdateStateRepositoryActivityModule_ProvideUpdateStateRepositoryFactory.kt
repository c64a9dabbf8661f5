/*
 * Builds a DefaultUpdateStateRepository by taking a remote update-state data source from a Factory
 * and a cache data source from an UpdateCacheProvider, then passing them to the constructor in
 * that order.
 */
package com.lorvarix.library.data.update.di

import com.lorvarix.library.data.cache.update.UpdateStateCacheDataSource
import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteDataSource
import com.lorvarix.library.data.update.DefaultUpdateStateRepository
import dagger.internal.Factory
import provider.UpdateCacheProvider

class UpdateStateRepositoryActivityModule_ProvideUpdateStateRepositoryFactory(
    private val module: UpdateStateRepositoryActivityModule,
    private val remoteProvider: Factory<*>,
    private val cacheProvider: UpdateCacheProvider
) : Factory<Any> {
    override fun get(): Any {
        // Both lookups and the construction run on every get(), so each caller gets a separate
        // repository, and a value of the wrong type fails its cast.
        return DefaultUpdateStateRepository(
            remoteProvider.get() as UpdateStateRemoteDataSource,
            cacheProvider.get() as UpdateStateCacheDataSource
        )
    }
}
