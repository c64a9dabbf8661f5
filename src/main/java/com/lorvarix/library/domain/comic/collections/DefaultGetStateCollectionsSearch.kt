/*
 * Implements GetStateCollectionsSearch by passing the id to
 * CollectionsRepository.loadCachedCollection and casting the returned flow to Flow<String?>.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * The id is not validated, so any Int, including a negative one, reaches the repository.
 */
internal class DefaultGetStateCollectionsSearch(
    private val repository: CollectionsRepository
) : GetStateCollectionsSearch {

    /**
     * The stored keyword, null when none. The upstream runs on Dispatchers.IO.
     */
    override fun getCollectionsSearchState(id: Int): Flow<String?> =
        (repository.loadCachedCollection(id) as Flow<String?>).flowOn(Dispatchers.IO)

    companion object
}
