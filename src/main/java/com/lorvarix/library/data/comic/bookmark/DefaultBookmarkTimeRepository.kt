/*
 * Implements bookmark time access over a cache data source. Load and save map one-to-one onto its
 * getter and setter, a null bookmark is passed through, and upstream work is moved to
 * Dispatchers.IO.
 */
package com.lorvarix.library.data.comic.bookmark

import com.lorvarix.library.data.cache.comic.bookmark.BookmarkTimeCacheDataSource
import com.lorvarix.library.data.core.comic.bookmark.Bookmark
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultBookmarkTimeRepository(
    private val cache: BookmarkTimeCacheDataSource
) : BookmarkTimeRepository {

    override fun loadBookmarkTime() =
        cache.getBookmarkTime().flowOn(Dispatchers.IO)

    override fun saveBookmarkTime(bookmark: Bookmark?) =
        cache.setBookmarkTime(bookmark).flowOn(Dispatchers.IO)

    companion object
}
