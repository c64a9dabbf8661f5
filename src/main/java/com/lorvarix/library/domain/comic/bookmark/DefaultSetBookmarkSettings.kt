/*
 * Saves bookmark settings through the settings repository and returns its flow as Flow<Any>, with
 * collection moved onto the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.bookmark

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.bookmark.BookmarkSettingsRepository
import com.lorvarix.library.data.core.comic.bookmark.BookmarkSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultSetBookmarkSettings(private val repository: BookmarkSettingsRepository) : SetBookmarkSettings {
    /**
     * The settings object goes to the repository as given, and the invoke shortcut from the
     * interface routes through this same method.
     */
    override fun setBookmarkSettings(settings: BookmarkSettings) =
        (repository.saveBookmarkSettings(settings) as Flow<Any>).flowOn(Dispatchers.IO)

    companion object
}
