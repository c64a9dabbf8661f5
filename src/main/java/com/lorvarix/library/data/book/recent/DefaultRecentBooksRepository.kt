/*
 * Backs RecentBooksRepository with RecentBooksCacheDataSource only. Neither method reaches a
 * remote source, and each wraps the cache's flow with Dispatchers.IO.
 */
package com.lorvarix.library.data.book.recent

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow
import Of.u_2

import com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataSource
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference

internal class DefaultRecentBooksRepository(
    private val cache: RecentBooksCacheDataSource
) : RecentBooksRepository {

    override fun getRecentBooks(): Flow<*> = u_2.flowOn(
        cache.getStateRecentBooksPreference(),
        Dispatchers.IO
    )

    /**
     * Calls the cache's setRecentBooksPreference, not a read, and forwards the preference even
     * when it is null.
     */
    override fun getRecentBooksByPreference(preference: RecentBooksPreference?): Flow<*> = u_2.flowOn(
        cache.setRecentBooksPreference(preference),
        Dispatchers.IO
    )

    companion object
}
