/*
 * Contract for saving a bookmark's location, with the result streamed as booleans.
 */
package com.lorvarix.library.domain.comic.bookmark

import com.lorvarix.library.data.core.comic.bookmark.Bookmark
import kotlinx.coroutines.flow.Flow

interface SetBookmarkLocation {
    fun setBookmarkLocation(bookmark: Bookmark): Flow<Boolean>
}
