package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds only the repository reference and keeps no state of its own.
 */
internal class DefaultRemoveCollectionsForInvisible(
    private val repository: CollectionsRepository
) : RemoveCollectionsForInvisible {
    /**
     * The list may be null, and it is not filtered before reaching the
     * repository on Dispatchers.IO.
     */
    override fun removeCollectionsForInvisible(token: AuthToken?, comicId: Long, updateCollectionList: List<*>?): Flow<*> =
        repository.deleteComics(token, comicId, updateCollectionList?.toCollectionKeys()).flowOn(Dispatchers.IO)

    companion object
}
