/*
 * Wraps the bookmark-settings repository's load flow as a no-argument callable, typed as
 * Flow<Any>, whose collection runs on the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.bookmark

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.bookmark.BookmarkSettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetStateBookmarkSettings(private val repository: BookmarkSettingsRepository) : GetStateBookmarkSettings {
    /**
     * Both the settings use cases share the repository type, but this one reads through
     * loadBookmarkSettings.
     */
    override operator fun invoke() = (repository.loadBookmarkSettings() as Flow<Any>).flowOn(Dispatchers.IO)

    companion object
}
