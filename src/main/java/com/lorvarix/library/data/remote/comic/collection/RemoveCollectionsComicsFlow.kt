/*
 * Adapts a Unit flow into a flow of the stored comics. Collecting it collects upstream through
 * RemoveCollectionsComicsCollector, so nothing is emitted until upstream emits, and upstream
 * exceptions reach the caller.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveCollectionsComicsFlow(private val upstream: Flow<Unit>,
                                           private val comics: List<Comic>) : Flow<List<Comic>> {
    override suspend fun collect(collector: FlowCollector<List<Comic>>) = upstream.collect(RemoveCollectionsComicsCollector(collector, comics))
}
