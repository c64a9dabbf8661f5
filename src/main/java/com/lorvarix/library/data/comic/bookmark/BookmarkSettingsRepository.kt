/*
 * Declares load, save and clear operations for BookmarkSettings, each returning a Flow of
 * unspecified type; save accepts a null settings value.
 */
package com.lorvarix.library.data.comic.bookmark

import com.lorvarix.library.data.core.comic.bookmark.BookmarkSettings
import kotlinx.coroutines.flow.Flow

interface BookmarkSettingsRepository {
    fun loadBookmarkSettings(): Flow<*>
    fun saveBookmarkSettings(settings: BookmarkSettings?): Flow<*>
    fun clearBookmarkSettings(): Flow<*>
}
