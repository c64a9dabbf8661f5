/*
 * Wraps an upstream flow so that collecting it emits, for each upstream list, whether it contains
 * "novel", via FiltersForNovelCollector.
 */
package com.lorvarix.library.data.remote.comic.collections

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FiltersForNovelFlow(
    private val upstream: Flow<Any?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FiltersForNovelCollector(collector))
    }
}
