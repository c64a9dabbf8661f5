/*
 * Implements InitializeCollectionsSearch by passing the id to
 * CollectionsRepository.deleteCachedCollection and casting its flow to Flow<Int?>, collected on
 * Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultInitializeCollectionsSearch(
    private val repository: CollectionsRepository
) : InitializeCollectionsSearch {

    /**
     * Only the flow's collection moves to IO, while the repository call runs when this method
     * does.
     */
    override fun initializeCollectionsSearch(id: Int): Flow<Int?> =
        (repository.deleteCachedCollection(id) as Flow<Int?>).flowOn(Dispatchers.IO)

    companion object
}
