package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Holds only the repository reference and keeps no state of its own.
 */
internal class DefaultRemoveCollections(
    private val repository: CollectionsRepository
) : RemoveCollections {
    /**
     * The arguments are forwarded unchanged, and a null list is not rejected. The repository work
     * is moved to Dispatchers.IO; once it answers, the removed items are emitted.
     */
    override fun removeCollections(token: AuthToken?, comicId: Long, updateCollectionList: List<*>?): Flow<List<*>> =
        repository.addComics(token, comicId, updateCollectionList?.toCollectionKeys()).map { updateCollectionList.orEmpty() }.flowOn(Dispatchers.IO)

    companion object
}
