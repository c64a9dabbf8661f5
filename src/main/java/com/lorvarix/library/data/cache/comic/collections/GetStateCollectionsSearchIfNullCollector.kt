package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsSearchEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// Stores an empty search entry for the hash when none is cached yet, then emits a flow of the entry.
internal suspend fun FlowCollector<Flow<CollectionsSearchEntity>>.emitIfNull(
    value: CollectionsSearchEntity?,
    hash: Int,
    ds: DefaultCollectionsCacheDataSource,
) {
    // Each null emitted upstream triggers its own insert, so repeated nulls insert the same empty
    // entry repeatedly.
    val result = if (value == null) {
        val entity = CollectionsSearchEntity(hash, "")
        // The insert runs before the inner flow is built, so it happens even if that flow is never
        // collected.
        ds.daoSearch.insert(entity)
        flow { this.emit(entity) }
    } else {
        flow { this.emit(value) }
    }
    emit(result)
}
