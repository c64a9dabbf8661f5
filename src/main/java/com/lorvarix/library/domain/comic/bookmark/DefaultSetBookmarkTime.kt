/*
 * Saves a bookmark's time through the time repository and returns its flow as Flow<Any>, whose
 * collection runs on the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.bookmark

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.bookmark.BookmarkTimeRepository
import com.lorvarix.library.data.core.comic.bookmark.Bookmark
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultSetBookmarkTime(private val repository: BookmarkTimeRepository) : SetBookmarkTime {
    /**
     * A null bookmark is forwarded unchanged, and this layer gives null no meaning of its own.
     */
    override fun setBookmarkTime(bookmark: Bookmark?) =
        (repository.saveBookmarkTime(bookmark) as Flow<Any>).flowOn(Dispatchers.IO)

    companion object
}
