/*
 * Implements bookmark location access over a cache data source alone. The id or bookmark is passed
 * straight through, nulls included, and the cache flow's upstream runs on Dispatchers.IO.
 */
package com.lorvarix.library.data.comic.bookmark

import com.lorvarix.library.data.cache.comic.bookmark.BookmarkLocationCacheDataSource
import com.lorvarix.library.data.core.comic.bookmark.Bookmark
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultBookmarkLocationRepository(
    private val cache: BookmarkLocationCacheDataSource
) : BookmarkLocationRepository {

    override fun loadBookmarkLocation(id: String?) =
        cache.getBookmarkLocation(id).flowOn(Dispatchers.IO)

    override fun saveBookmarkLocation(bookmark: Bookmark?) =
        cache.setBookmarkLocation(bookmark).flowOn(Dispatchers.IO)

    companion object
}
