/*
 * Implements bookmark settings access by delegating each call to a settings cache data source and
 * shifting that flow's upstream onto Dispatchers.IO. Null settings are forwarded unchanged, and
 * this class holds no state of its own.
 */
package com.lorvarix.library.data.comic.bookmark

import com.lorvarix.library.data.cache.comic.bookmark.BookmarkSettingsCacheDataSource
import com.lorvarix.library.data.core.comic.bookmark.BookmarkSettings
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultBookmarkSettingsRepository(
    private val cache: BookmarkSettingsCacheDataSource
) : BookmarkSettingsRepository {

    override fun loadBookmarkSettings() =
        cache.getStateBookmarkSettings().flowOn(Dispatchers.IO)

    override fun saveBookmarkSettings(settings: BookmarkSettings?) =
        cache.setBookmarkSettings(settings).flowOn(Dispatchers.IO)

    override fun clearBookmarkSettings() =
        cache.getBookmarkSettings().flowOn(Dispatchers.IO)

    companion object
}
