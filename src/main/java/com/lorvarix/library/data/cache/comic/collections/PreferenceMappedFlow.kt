/*
 * Turns any upstream flow into a flow of one fixed CollectionsPreference: each collect re-collects
 * upstream, and every upstream value becomes one emission of the stored preference.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferenceMappedFlow<T>(
    private val upstream: Flow<T>,
    private val preference: CollectionsPreference
) : Flow<CollectionsPreference> {

    override suspend fun collect(collector: FlowCollector<CollectionsPreference>) =
        upstream.collect(PreferenceMappedCollector(collector, preference))

}
