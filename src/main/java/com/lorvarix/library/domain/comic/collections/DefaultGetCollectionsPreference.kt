/*
 * Implements GetCollectionsPreference by invoking CollectionsRepository.clearCachedCollections and
 * exposing its flow as Flow<CollectionsPreference>, collected on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetCollectionsPreference(
    private val repository: CollectionsRepository
) : GetCollectionsPreference {

    /**
     * The cast checks only that a Flow came back, and erased element types are checked only when a
     * collector uses a value.
     */
    override operator fun invoke(): Flow<CollectionsPreference> =
        (repository.clearCachedCollections() as Flow<CollectionsPreference>).flowOn(Dispatchers.IO)

    companion object
}
