/*
 * Handles each nullable search entity from upstream, emitting one wrapped flow per value: a null
 * becomes a new entity with the stored hash and an empty query, which is inserted before being
 * wrapped, while any other value is wrapped unchanged.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetStateSubscriptionsSearchIfNullCollector(
    private val collector: FlowCollector<Flow<com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity?>>,
    private val hash: Int,
    private val dataSource: DefaultSubscriptionsCacheDataSource,
) : FlowCollector<com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity?> {
    override suspend fun emit(value: com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity?) {
        val flowOfEntity: Flow<com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity?> = if (value == null) {
            // No cached search for this hash yet: store an empty query first
            val e = com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity(hash = hash, query = "")
            // The insert runs inside emit, so upstream is suspended until it finishes and cannot
            // deliver its next value first.
            dataSource.daoSearch.insert(e)
            subscriptionsPreferenceValueFlow(e)
        } else {
            subscriptionsPreferenceValueFlow(value)
        }
        // Downstream receives flows in the same order as the upstream values.
        collector.emit(flowOfEntity)
    }
}
