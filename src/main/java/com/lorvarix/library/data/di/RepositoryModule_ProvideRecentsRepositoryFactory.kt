/*
 * Creates a DefaultRecentsRepository by pairing a RecentsRemoteDataSource with a
 * RecentsCacheDataSource, both obtained from providers on every get() call.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.cache.comic.recents.RecentsCacheDataSource
import com.lorvarix.library.data.comic.recents.DefaultRecentsRepository
import com.lorvarix.library.data.remote.comic.recent.RecentsRemoteDataSource

class RepositoryModule_ProvideRecentsRepositoryFactory : Factory<DefaultRecentsRepository> {
    private lateinit var remoteProvider: Factory<RecentsRemoteDataSource>

    private lateinit var cacheProvider: Factory<RecentsCacheDataSource>

    override fun get(): DefaultRecentsRepository {
        // The remote source is resolved first and passed first; the cache follows inside the
        // lambda, so the argument order matches remote-then-cache in the constructor.
        return this.remoteProvider.get().let {
            DefaultRecentsRepository(
                it,
                this@RepositoryModule_ProvideRecentsRepositoryFactory.cacheProvider.get()
            )
        }
    }
}
