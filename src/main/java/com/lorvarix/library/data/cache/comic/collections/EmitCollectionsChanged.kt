/*
 * Stores the changed flag through daoChanged, then emits one Unit; if the insert throws, no Unit
 * is emitted.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun DefaultCollectionsCacheDataSource.emitCollectionsChanged(
    collector: FlowCollector<Unit>,
    changed: Boolean
) {
    daoChanged.insert(CollectionsChangedEntity(changed = changed))
    collector.emit(Unit)
}
