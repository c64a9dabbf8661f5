/*
 * Turns remote and cache data sources into flows of recent comic books. It fills in a default
 * authority, and a default order, when callers pass null. Fetching wraps the remote paging call in
 * authorized with the caller's token, while both observe methods delegate to the cache. Each
 * returned flow runs its upstream work on Dispatchers.Default.
 */
package com.lorvarix.library.data.book.recent.comic

import com.lorvarix.library.data.remote.utils.authorized

import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import com.lorvarix.library.data.remote.book.recent.comic.RecentBooksComicRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultRecentBooksComicRepository(
    private val remote: RecentBooksComicRemoteDataSource,
    private val cache: RecentBooksComicCacheDataSource
) : RecentBooksComicRepository {

    /**
     * A null key becomes RecentBooksPreference.Authority.fromValue(null) and a null order becomes
     * RecentBooksComicOrder.Recent. The after and limit values pass through unchanged, and the
     * remote call receives whatever value authorized hands to its block.
     */
    override fun fetchRecentBooks(
        token: AuthToken?,
        refresh: Boolean,
        key: RecentBooksPreference.Authority?,
        order: RecentBooksComicOrder?,
        after: Int,
        limit: Int
    ): Flow<*> = authorized(token) { remote.getRecentBooksComicPaging(it, refresh, key ?: RecentBooksPreference.Authority.fromValue(null), order ?: RecentBooksComicOrder.Recent, after, limit) }
        .flowOn(Dispatchers.Default)

    override fun observeRecentBooks(authority: RecentBooksPreference.Authority?): Flow<*> =
        cache.getRecentBooksComicOrder(authority ?: RecentBooksPreference.Authority.fromValue(null))
            .flowOn(Dispatchers.Default)

    /**
     * Forwards to the cache's setRecentBooksComicOrder with the same null-authority default as the
     * other methods.
     */
    override fun observeRecentBooksByOrder(authority: RecentBooksPreference.Authority?, order: RecentBooksComicOrder): Flow<*> =
        cache.setRecentBooksComicOrder(authority ?: RecentBooksPreference.Authority.fromValue(null), order)
            .flowOn(Dispatchers.Default)

    companion object {}

}
