/*
 * Wraps a per-comic flow from the bookmark-location repository, keyed by comic alias, as a
 * Flow<Any> whose collection runs on the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.bookmark

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.bookmark.BookmarkLocationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultRemoveBookmarkLocation(private val repository: BookmarkLocationRepository) : RemoveBookmarkLocation {
    /**
     * The alias is passed straight to the repository, so an empty or unknown alias is handled
     * there, not here.
     */
    override fun removeBookmarkLocation(comicAlias: String) =
        (repository.loadBookmarkLocation(comicAlias) as Flow<Any>).flowOn(Dispatchers.IO)

    companion object
}
