/*
 * Turns a stream of possibly null cached search entities for one hash into a stream of
 * single-value flows, passing each upstream value through a collector that fills in missing
 * entries.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetStateSubscriptionsSearchIfNull(
    private val upstream: Flow<com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity?>,
    private val hash: Int,
    private val dataSource: DefaultSubscriptionsCacheDataSource,
) : Flow<Flow<com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity?>> {
    override suspend fun collect(collector: FlowCollector<Flow<com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity?>>) {
        // Each collect call builds a fresh collector carrying the same hash and data source.
        this.upstream.collect(GetStateSubscriptionsSearchIfNullCollector(collector, hash, dataSource))
    }
}
