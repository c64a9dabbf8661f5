/*
 * Produces a DefaultUpdateStateRepository from a remote data source and a cache data source.
 * Unlike most of these factories, it receives both providers through its constructor, so the
 * lateinit fields are set as soon as the object exists and get() can be called right away.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.cache.update.UpdateStateCacheDataSource
import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteDataSource
import com.lorvarix.library.data.update.DefaultUpdateStateRepository

class RepositoryModule_ProvideUpdateStateRepositoryFactory : Factory<DefaultUpdateStateRepository> {
    private lateinit var remoteProvider: Factory<UpdateStateRemoteDataSource>

    private lateinit var cacheProvider: Factory<UpdateStateCacheDataSource>

    /**
     * Parameter order is remote then cache, the same order get() passes them to the repository.
     */
    constructor(remoteProvider: Factory<UpdateStateRemoteDataSource>, cacheProvider: Factory<UpdateStateCacheDataSource>) {
        this.remoteProvider = remoteProvider
        this.cacheProvider = cacheProvider
    }

    /**
     * Resolves remoteProvider first, then cacheProvider inside the lambda, and passes them in that
     * order to a newly created repository.
     */
    override fun get(): DefaultUpdateStateRepository {
        return this.remoteProvider.get().let {
            DefaultUpdateStateRepository(
                it,
                this@RepositoryModule_ProvideUpdateStateRepositoryFactory.cacheProvider.get()
            )
        }
    }
}
