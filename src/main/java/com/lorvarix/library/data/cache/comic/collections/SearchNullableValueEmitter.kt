/*
 * Forwards one nullable list of CollectionsSearchEntity to the collector unchanged, so a null list
 * reaches downstream as null.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsSearchEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<List<CollectionsSearchEntity>?>.emitSearchNullableValue(
    value: List<CollectionsSearchEntity>?
) {
    emit(value)
}
