/*
 * Saves a collections preference by turning its filter and order into their values in a
 * CollectionsPreferenceEntity through daoPreference, then emits one Unit once the insert returns.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsPreferenceEntity
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun DefaultCollectionsCacheDataSource.emitCollectionsPreference(
    collector: FlowCollector<Unit>,
    preference: CollectionsPreference
) {
    daoPreference.insert(
        CollectionsPreferenceEntity(filter = preference.filter.getValue(), order = preference.order.getValue())
    )
    collector.emit(Unit)
}
