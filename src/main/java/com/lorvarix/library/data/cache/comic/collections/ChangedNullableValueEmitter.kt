/*
 * Emits one nullable CollectionsChangedEntity unchanged; ChangedNullableCollector uses it to wrap
 * a non-null stored entry in an inner flow.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<CollectionsChangedEntity?>.emitChangedNullableValue(
    value: CollectionsChangedEntity?
) {
    emit(value)
}
