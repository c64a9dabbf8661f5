/*
 * Contract for saving and reading a bookmark time through Flows, where the bookmark may be null.
 */
package com.lorvarix.library.data.cache.comic.bookmark

import com.lorvarix.library.data.core.comic.bookmark.Bookmark
import kotlinx.coroutines.flow.Flow

interface BookmarkTimeCacheDataSource {

    fun setBookmarkTime(bookmark: Bookmark?): Flow<Bookmark?>
    fun getBookmarkTime(): Flow<Bookmark?>

}
