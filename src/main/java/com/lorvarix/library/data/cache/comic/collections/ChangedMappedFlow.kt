/*
 * Adapts any upstream flow into a Flow<Boolean> by collecting it through a ChangedMappedCollector
 * that carries the fixed changed flag.
 */
package com.lorvarix.library.data.cache.comic.collections

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangedMappedFlow<T>(
    private val upstream: Flow<T>,
    private val changed: Boolean
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(ChangedMappedCollector(collector, changed))

}
