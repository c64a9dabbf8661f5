/*
 * Forwards the query of each received search entity downstream, producing exactly one string per
 * entity.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import kotlinx.coroutines.flow.FlowCollector

class GetStateSubscriptionsSearchMapCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity> {
    override suspend fun emit(value: com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity) {
        // The hash and any other fields are dropped here.
        collector.emit(value.query)
    }
}
