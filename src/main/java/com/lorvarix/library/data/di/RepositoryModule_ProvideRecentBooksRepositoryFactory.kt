/*
 * Builds a DefaultRecentBooksRepository that depends only on a RecentBooksCacheDataSource, with no
 * remote source involved.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.book.recent.DefaultRecentBooksRepository
import com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataSource

internal class RepositoryModule_ProvideRecentBooksRepositoryFactory : Factory<DefaultRecentBooksRepository> {
    private lateinit var cacheProvider: Factory<RecentBooksCacheDataSource>

    override fun get(): DefaultRecentBooksRepository {
        // A new repository wraps whatever cache instance cacheProvider returns on this call.
        return this.cacheProvider.get().let { DefaultRecentBooksRepository(it) }
    }
}
