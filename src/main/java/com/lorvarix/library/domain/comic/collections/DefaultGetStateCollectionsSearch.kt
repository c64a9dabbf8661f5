package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds only the repository reference and keeps no state of its own.
 */
internal class DefaultGetStateCollectionsSearch(
    private val repository: CollectionsRepository
) : GetStateCollectionsSearch {

    /**
     * The Triple and its first two fields may all be null. The upstream runs on Dispatchers.IO.
     */
    override fun getCollectionsSearchState(id: Int): Flow<Triple<Int?, String?, Boolean>?> =
        (repository.loadCachedCollection(id) as Flow<Triple<Int?, String?, Boolean>?>).flowOn(Dispatchers.IO)

    companion object
}
