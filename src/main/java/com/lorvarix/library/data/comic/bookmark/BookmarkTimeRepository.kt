/*
 * Declares loading and saving a bookmark time; save takes a nullable Bookmark, and both return
 * Flows.
 */
package com.lorvarix.library.data.comic.bookmark

import com.lorvarix.library.data.core.comic.bookmark.Bookmark
import kotlinx.coroutines.flow.Flow

interface BookmarkTimeRepository {
    fun loadBookmarkTime(): Flow<*>
    fun saveBookmarkTime(bookmark: Bookmark?): Flow<*>
}
