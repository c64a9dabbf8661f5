/*
 * Wires a DefaultRecentBooksComicRepository from a remote data source and a cache data source,
 * each pulled from its own provider whenever get() is called.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.book.recent.comic.DefaultRecentBooksComicRepository
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicCacheDataSource
import com.lorvarix.library.data.remote.book.recent.comic.RecentBooksComicRemoteDataSource

class RepositoryModule_ProvideRecentBooksComicRepositoryFactory : Factory<DefaultRecentBooksComicRepository> {
    private lateinit var remoteProvider: Factory<RecentBooksComicRemoteDataSource>

    private lateinit var cacheProvider: Factory<RecentBooksComicCacheDataSource>

    override fun get(): DefaultRecentBooksComicRepository {
        // The remote source fetched here becomes the first constructor argument; the cache
        // provider is consulted only afterwards, inside the lambda, so both providers must be
        // assigned before get() runs.
        return this.remoteProvider.get().let {
            DefaultRecentBooksComicRepository(
                it,
                this@RepositoryModule_ProvideRecentBooksComicRepositoryFactory.cacheProvider.get()
            )
        }
    }
}
