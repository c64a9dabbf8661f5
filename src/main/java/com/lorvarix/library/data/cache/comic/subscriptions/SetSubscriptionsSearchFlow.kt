/*
 * Returns a cold flow that, each time it is collected, stores the hash and query through daoSearch
 * and emits Unit once, after the insert has finished.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun DefaultSubscriptionsCacheDataSource.setSubscriptionsSearchFlow(
    hash: Int,
    query: String
): Flow<Unit> =
    flow<Unit> {
        daoSearch.insert(SubscriptionsSearchEntity(hash, query))
        emit(Unit)
    }
