/*
 * Turns a Unit flow into a flow of the stored contents. Collecting it collects upstream through
 * RemoveCollectionsForInvisibleComicsCollector. It emits the same list once per upstream Unit, and
 * nothing if upstream completes without emitting.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveCollectionsForInvisibleContentsFlow(private val upstream: Flow<Unit>,
                                                         private val contents: List<Content>) : Flow<List<Content>> {
    override suspend fun collect(collector: FlowCollector<List<Content>>) = upstream.collect(RemoveCollectionsForInvisibleComicsCollector(collector, contents))
}
