/*
 * Implements RemoveCollectionsForNovel by converting the list with toCollectionKeys and passing it
 * with the token and comicId to CollectionsRepository.updateCollections, collected on
 * Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultRemoveCollectionsForNovel(
    private val repository: CollectionsRepository
) : RemoveCollectionsForNovel {
    /**
     * Given null, the safe call hands null to the repository, not an empty key list.
     */
    override fun removeCollectionsForNovel(token: AuthToken?, comicId: Long, updateCollectionList: List<*>?): Flow<*> =
        repository.updateCollections(token, comicId, updateCollectionList?.toCollectionKeys()).flowOn(Dispatchers.IO)

    companion object
}
