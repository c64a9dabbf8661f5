/*
 * Contract for saving a bookmark's time, where the bookmark may be null.
 */
package com.lorvarix.library.domain.comic.bookmark

import com.lorvarix.library.data.core.comic.bookmark.Bookmark
import kotlinx.coroutines.flow.Flow

interface SetBookmarkTime {
    fun setBookmarkTime(bookmark: Bookmark?): Flow<Any>
}
