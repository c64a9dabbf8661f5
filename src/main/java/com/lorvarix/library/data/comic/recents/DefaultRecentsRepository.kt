/*
 * Recents data comes from two sources: list, search, visibility and preference flows come from the
 * cache, while fetching and removal go to the remote source, which receives the nullable token
 * directly rather than through authorized. Every flow runs its upstream on Dispatchers.IO. The
 * class holds only the two sources, and nothing here writes remote results into the cache.
 */
package com.lorvarix.library.data.comic.recents

import com.lorvarix.library.data.cache.comic.recents.RecentsCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.recents.RecentsPreference
import com.lorvarix.library.data.remote.comic.recent.RecentsRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultRecentsRepository(private val remote: RecentsRemoteDataSource, private val cache: RecentsCacheDataSource) : RecentsRepository {

    override fun loadRecents() = cache.getStateRecentsChanged()
        .flowOn(Dispatchers.IO)

    override fun loadRecentsPage(page: Int) = cache.initializeRecentsSearch(page)
        .flowOn(Dispatchers.IO)

    override fun loadRecentsAt(index: Int) = cache.getStateRecentsSearch(index)
        .flowOn(Dispatchers.IO)

    override fun searchRecents(page: Int, query: String) = cache.setRecentsSearch(page, query)
        .flowOn(Dispatchers.IO)

    /**
     * Calls remote removeRecents; the list and its elements may be null and are forwarded
     * unchanged.
     */
    override fun syncRecents(
        token: AuthToken?,
        userId: Long,
        recents: List<Long?>?
    ) = remote.removeRecents(token, userId, recents)
        .flowOn(Dispatchers.IO)

    override fun fetchRecents(
        token: AuthToken?,
        userId: Long,
        query: String,
        filter: String,
        sort: String,
        pageSize: Int,
        cursor: Int
    ) = remote.getRecents(token, userId, query, filter, sort, pageSize, cursor)
        .flowOn(Dispatchers.IO)

    override fun loadRecentsHistory() = cache.getRecentsPreference()
        .flowOn(Dispatchers.IO)

    override fun loadRecentsByVisibility(visibility: Boolean) = cache.setRecentsChanged(visibility)
        .flowOn(Dispatchers.IO)

    /**
     * Code that calls through the interface names this argument recentsPreference, while named
     * calls on this class must use preference.
     */
    override fun saveRecentsPreference(preference: RecentsPreference?) =
        cache.setRecentsPreference(preference)
            .flowOn(Dispatchers.IO)

    companion object
}
