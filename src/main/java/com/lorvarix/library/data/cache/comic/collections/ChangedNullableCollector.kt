/*
 * Turns each nullable changed entity from upstream into a one-item inner flow for a downstream
 * that takes flows. A null is replaced by a newly inserted entity with changed set to false.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class ChangedNullableCollector(
    private val downstream: FlowCollector<Flow<CollectionsChangedEntity?>>,
    private val source: DefaultCollectionsCacheDataSource
) : FlowCollector<CollectionsChangedEntity?> {

    override suspend fun emit(value: CollectionsChangedEntity?) {
        val inner: Flow<CollectionsChangedEntity?> = if (value == null) {
            // No stored state yet: store a default entry and hand that on instead
            val entity = CollectionsChangedEntity(changed = false)
            // The insert runs before the inner flow is built, so storage holds the default even if
            // that inner flow is never collected.
            source.daoChanged.insert(entity)
            flow<CollectionsChangedEntity> {
                emitChangedEntity(entity)
            }
        } else {
            flow<CollectionsChangedEntity?> {
                emitChangedNullableValue(value)
            }
        }
        downstream.emit(inner)
    }
}
