/*
 * On every get() call, fetches the collections remote data source and then the cache data source
 * from their providers, and passes both in that order to a new DefaultCollectionsRepository.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory
import com.lorvarix.library.data.cache.comic.collections.CollectionsCacheDataSource
import com.lorvarix.library.data.comic.collections.DefaultCollectionsRepository
import com.lorvarix.library.data.remote.comic.collection.CollectionsRemoteDataSource

class RepositoryModule_ProvideCollectionsRepositoryFactory : Factory<Any> {

    private lateinit var remoteProvider: Factory<Any>

    private lateinit var cacheProvider: Factory<Any>

    override fun get(): Any = DefaultCollectionsRepository(
            remoteProvider.get() as CollectionsRemoteDataSource,
            cacheProvider.get() as CollectionsCacheDataSource
    )
}
