package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds only the repository reference and keeps no state of its own.
 */
internal class DefaultInvisibleCollections(
    private val repository: CollectionsRepository
) : InvisibleCollections {
    /**
     * A null token or a null list is forwarded without a check. The repository work runs on
     * Dispatchers.IO when collected.
     */
    override fun invisibleCollections(token: AuthToken?, comicId: Long, updateCollectionList: List<*>?): Flow<List<Long>> =
        (repository.updateCollectionComics(token, comicId, updateCollectionList?.toCollectionKeys()) as Flow<List<Long>>).flowOn(Dispatchers.IO)

    companion object
}
