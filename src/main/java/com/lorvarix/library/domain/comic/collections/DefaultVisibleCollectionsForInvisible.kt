package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds only the repository reference and keeps no state of its own.
 */
internal class DefaultVisibleCollectionsForInvisible(
    private val repository: CollectionsRepository
) : VisibleCollectionsForInvisible {
    /**
     * The token and list may be null and are forwarded unchecked. Emission of the Boolean list
     * happens on Dispatchers.IO.
     */
    override fun visibleCollectionsForInvisible(token: AuthToken?, comicId: Long, updateCollectionsList: List<*>?): Flow<List<Boolean>> =
        (repository.removeCollectionComics(token, comicId, updateCollectionsList?.toCollectionKeys()) as Flow<List<Boolean>>).flowOn(Dispatchers.IO)

    companion object
}
