/*
 * A collector that ignores every upstream value and forwards the fixed preference downstream
 * instead, one emission per upstream value.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.flow.FlowCollector

class PreferenceMappedCollector<T>(
    private val collector: FlowCollector<CollectionsPreference>,
    private val preference: CollectionsPreference
) : FlowCollector<T> {

    override suspend fun emit(value: T) =
        collector.emit(preference)

}
