/*
 * Contract for getting and setting a bookmark location through Flows; the authority and the
 * bookmark may both be null.
 */
package com.lorvarix.library.data.cache.comic.bookmark

import com.lorvarix.library.data.core.comic.bookmark.Bookmark
import kotlinx.coroutines.flow.Flow

interface BookmarkLocationCacheDataSource {
    fun getBookmarkLocation(authority: String?): Flow<Bookmark?>
    fun setBookmarkLocation(bookmark: Bookmark?): Flow<Bookmark?>
}
