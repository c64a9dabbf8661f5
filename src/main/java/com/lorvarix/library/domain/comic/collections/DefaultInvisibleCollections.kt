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
internal class DefaultInvisibleCollections(
    private val repository: CollectionsRepository
) : InvisibleCollections {
    /**
     * A null token or a null list is forwarded without a check. The repository work runs on
     * Dispatchers.IO when collected; once it answers, the hidden items are emitted.
     */
    override fun invisibleCollections(token: AuthToken?, comicId: Long, updateCollectionList: List<*>?): Flow<List<*>> =
        repository.updateCollectionComics(token, comicId, updateCollectionList?.toCollectionKeys()).map { updateCollectionList.orEmpty() }.flowOn(Dispatchers.IO)

    companion object
}
