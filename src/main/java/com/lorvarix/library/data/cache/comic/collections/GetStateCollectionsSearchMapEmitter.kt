/*
 * Maps each search entry from the source flow to its query string, emitting one string per entry
 * in upstream order.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsSearchEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private fun getStateCollectionsSearchMap(source: Flow<CollectionsSearchEntity>): Flow<String> =
    flow {
        source.collect { value ->
            emit(value.query)
        }
    }
