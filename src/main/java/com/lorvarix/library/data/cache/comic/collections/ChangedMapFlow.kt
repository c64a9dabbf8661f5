/*
 * Maps a stream of CollectionsChangedEntity to each item's nullable changed flag, one value per
 * upstream item, starting upstream only when this flow is collected.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChangedMapFlow(
    private val upstream: Flow<CollectionsChangedEntity>
) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect {
            collector.emit(it.changed)
        }
    }
}
