/*
 * Implements InvisibleCollectionsForNovel by converting the list with toCollectionKeys and sending
 * it, with the token and comicId, to CollectionsRepository.deleteCollections on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultInvisibleCollectionsForNovel(
    private val repository: CollectionsRepository
) : InvisibleCollectionsForNovel {
    /**
     * A null list skips toCollectionKeys through the safe call and reaches the repository as null.
     */
    override fun invisibleCollectionsForNovel(token: AuthToken?, comicId: Long, updateCollectionList: List<*>?): Flow<*> =
        repository.deleteCollections(token, comicId, updateCollectionList?.toCollectionKeys()).flowOn(Dispatchers.IO)

    companion object
}
