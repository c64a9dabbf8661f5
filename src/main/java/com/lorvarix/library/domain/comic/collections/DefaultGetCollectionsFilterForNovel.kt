/*
 * Implements GetCollectionsFilterForNovel by calling CollectionsRepository.getCollections with the
 * token and comicId and running collection of its flow on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetCollectionsFilterForNovel(
    private val repository: CollectionsRepository
) : GetCollectionsFilterForNovel {
    /**
     * A null token is passed on as it is, and this layer adds no check or mapping.
     */
    override fun getCollectionsFilterForNovel(token: AuthToken?, comicId: Long): Flow<*> =
        repository.getCollections(token, comicId).flowOn(Dispatchers.IO)

    companion object
}
