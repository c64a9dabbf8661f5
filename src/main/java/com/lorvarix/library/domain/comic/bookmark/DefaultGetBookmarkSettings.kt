/*
 * Wraps a flow from the bookmark-settings repository as a no-argument callable, typed as
 * Flow<Any>, whose collection runs on the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.bookmark

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.bookmark.BookmarkSettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetBookmarkSettings(private val repository: BookmarkSettingsRepository) : GetBookmarkSettings {
    /**
     * The repository call runs when this is invoked, while collecting the returned flow happens on
     * IO.
     */
    override operator fun invoke() = (repository.clearBookmarkSettings() as Flow<Any>).flowOn(Dispatchers.IO)

    companion object
}
