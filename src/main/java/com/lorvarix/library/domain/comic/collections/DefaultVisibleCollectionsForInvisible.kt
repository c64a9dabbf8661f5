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
internal class DefaultVisibleCollectionsForInvisible(
    private val repository: CollectionsRepository
) : VisibleCollectionsForInvisible {
    /**
     * The token and list may be null and are forwarded unchecked. The repository work runs on
     * Dispatchers.IO; once it answers, the items made visible are emitted.
     */
    override fun visibleCollectionsForInvisible(token: AuthToken?, comicId: Long, updateCollectionsList: List<*>?): Flow<List<*>> =
        repository.removeCollectionComics(token, comicId, updateCollectionsList?.toCollectionKeys()).map { updateCollectionsList.orEmpty() }.flowOn(Dispatchers.IO)

    companion object
}
