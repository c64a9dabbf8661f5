/*
 * Contract for storing and reading bookmark settings as Flows; the setter accepts null, while both
 * getters declare non-null settings.
 */
package com.lorvarix.library.data.cache.comic.bookmark

import com.lorvarix.library.data.core.comic.bookmark.BookmarkSettings
import kotlinx.coroutines.flow.Flow

interface BookmarkSettingsCacheDataSource {

    fun setBookmarkSettings(bookmarkSettings: BookmarkSettings?): Flow<BookmarkSettings?>
    fun getBookmarkSettings(): Flow<BookmarkSettings>
    fun getStateBookmarkSettings(): Flow<BookmarkSettings>

}
