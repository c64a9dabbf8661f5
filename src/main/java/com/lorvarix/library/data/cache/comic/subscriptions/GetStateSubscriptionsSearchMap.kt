/*
 * Maps a stream of search entities to their query strings by collecting upstream through a
 * collector that forwards only each query.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetStateSubscriptionsSearchMap(
    private val upstream: Flow<com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        this.upstream.collect(GetStateSubscriptionsSearchMapCollector(collector))
    }
}
