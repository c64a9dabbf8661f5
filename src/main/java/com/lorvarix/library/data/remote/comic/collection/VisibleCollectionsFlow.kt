/*
 * Re-emits one fixed list of collections each time the Unit upstream emits, ignoring the upstream
 * value; the list is captured at construction.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VisibleCollectionsFlow(private val upstream: Flow<Unit>, private val contents: List<CollectionsResponse>): Flow<List<CollectionsResponse>> {
    override suspend fun collect(collector: FlowCollector<List<CollectionsResponse>>) {
        // Completes when upstream completes, and upstream errors reach the caller.
        return upstream.collect(VisibleCollectionsCollector(collector, contents))
    }
}
