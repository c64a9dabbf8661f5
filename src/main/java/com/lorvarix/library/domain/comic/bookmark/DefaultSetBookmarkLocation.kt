/*
 * Saves a bookmark's location through the repository and returns the result stream, typed as
 * Flow<Boolean>, whose collection runs on the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.bookmark

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.bookmark.BookmarkLocationRepository
import com.lorvarix.library.data.core.comic.bookmark.Bookmark
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultSetBookmarkLocation(private val repository: BookmarkLocationRepository) : SetBookmarkLocation {
    /**
     * Calling this only creates the flow, and any work the repository defers until collection runs
     * on IO.
     */
    override fun setBookmarkLocation(bookmark: Bookmark) =
        (repository.saveBookmarkLocation(bookmark) as Flow<Boolean>).flowOn(Dispatchers.IO)

    companion object
}
