package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse
import kotlinx.coroutines.flow.FlowCollector

// Ignores the upstream value and emits the given contents instead.
class VisibleCollectionsCollector<T>(private val downstream: FlowCollector<List<CollectionsResponse>>, private val contents: List<CollectionsResponse>): FlowCollector<T> {
    /**
     * Every upstream emission, whatever its value, re-emits the same contents list once.
     */
    override suspend fun emit(value: T) {
        downstream.emit(contents)
    }
}
