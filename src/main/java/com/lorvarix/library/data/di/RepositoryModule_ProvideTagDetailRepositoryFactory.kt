/*
 * Creates a module-internal DefaultTagDetailRepository from a TagDetailCacheDataSource and a
 * TagDetailRemoteDataSource, fetching the cache first.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataSource
import com.lorvarix.library.data.remote.tag.detail.TagDetailRemoteDataSource
import com.lorvarix.library.data.tag.detail.DefaultTagDetailRepository

internal class RepositoryModule_ProvideTagDetailRepositoryFactory : Factory<DefaultTagDetailRepository> {
    private lateinit var cacheProvider: Factory<TagDetailCacheDataSource>

    private lateinit var remoteProvider: Factory<TagDetailRemoteDataSource>

    override fun get(): DefaultTagDetailRepository {
        // The cache is first in both resolution and argument position; remoteProvider.get() runs
        // only inside the lambda, so an exception from the cache provider means the remote
        // provider is never called.
        return this.cacheProvider.get().let {
            DefaultTagDetailRepository(
                it,
                this@RepositoryModule_ProvideTagDetailRepositoryFactory.remoteProvider.get()
            )
        }
    }
}
