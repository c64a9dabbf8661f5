/*
 * Stores a search query with its caller-supplied hash through daoSearch, then emits one Unit after
 * the insert returns.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsSearchEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun DefaultCollectionsCacheDataSource.emitCollectionsSearch(
    collector: FlowCollector<Unit>,
    hash: Int,
    query: String
) {
    daoSearch.insert(CollectionsSearchEntity(hash, query))
    collector.emit(Unit)
}
