/*
 * Emits one CollectionsChangedEntity; ChangedNullableCollector calls it to pass on the default
 * entry it has just stored.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<CollectionsChangedEntity>.emitChangedEntity(
    value: CollectionsChangedEntity
) {
    emit(value)
}
