package com.lorvarix.library.domain.comic.bookmark

import com.lorvarix.library.data.comic.bookmark.BookmarkLocationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultRemoveBookmarkLocation(private val repository: BookmarkLocationRepository) : RemoveBookmarkLocation {
    override fun removeBookmarkLocation(comicAlias: String) =
        repository.loadBookmarkLocation(comicAlias).flowOn(Dispatchers.IO)

    companion object
}
