/*
 * Turns each upstream search value into its own inner flow through emitIfNull, which first stores
 * an empty entry for hash when the value is null.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsSearchEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private fun getStateCollectionsSearchIfNull(
    source: Flow<CollectionsSearchEntity?>,
    hash: Int,
    ds: DefaultCollectionsCacheDataSource,
): Flow<Flow<CollectionsSearchEntity>> =
    flow {
        // The outer flow is cold, so the insert runs only when it is collected, once for each null
        // value.
        source.collect { value ->
            emitIfNull(value, hash, ds)
        }
    }
