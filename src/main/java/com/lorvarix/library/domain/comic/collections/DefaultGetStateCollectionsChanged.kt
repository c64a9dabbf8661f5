/*
 * Implements GetStateCollectionsChanged by calling CollectionsRepository.getCachedCollections and
 * casting its flow to Flow<Boolean?>, with upstream collection on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetStateCollectionsChanged(
    private val repository: CollectionsRepository
) : GetStateCollectionsChanged {

    /**
     * A null element passes through the cast untouched.
     */
    override operator fun invoke(): Flow<Boolean?> =
        (repository.getCachedCollections() as Flow<Boolean?>).flowOn(Dispatchers.IO)

    companion object
}
