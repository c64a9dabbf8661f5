/*
 * Wraps the bookmark-time repository's load flow as a no-argument callable, typed as Flow<Any>,
 * whose collection runs on the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.bookmark

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.bookmark.BookmarkTimeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetBookmarkTime(private val repository: BookmarkTimeRepository) : GetBookmarkTime {
    /**
     * Each invocation makes a fresh repository call and returns a new flow wrapped by flowOn.
     */
    override operator fun invoke() = (repository.loadBookmarkTime() as Flow<Any>).flowOn(Dispatchers.IO)

    companion object
}
