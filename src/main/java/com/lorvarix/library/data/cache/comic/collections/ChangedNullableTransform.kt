/*
 * Collects a flow of nullable changed entities through a ChangedNullableCollector bound to the
 * given source, so that each item becomes an inner flow for this collector.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Flow<CollectionsChangedEntity?>>.collectChangedNullable(
    upstream: Flow<CollectionsChangedEntity?>,
    source: DefaultCollectionsCacheDataSource
): Unit = upstream.collect(ChangedNullableCollector(this, source))
