/*
 * Implements SetCollectionsSearch by passing the id and query to
 * CollectionsRepository.searchCachedCollections, casting its flow to Flow<Unit> and collecting it
 * on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultSetCollectionsSearch(
    private val repository: CollectionsRepository
) : SetCollectionsSearch {

    /**
     * Unlike a map, the cast leaves the repository's emitted elements as they are.
     */
    override fun setCollectionsSearch(id: Int, query: String): Flow<Unit> =
        (repository.searchCachedCollections(id, query) as Flow<Unit>).flowOn(Dispatchers.IO)

    companion object
}
