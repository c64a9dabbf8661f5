/*
 * Deletes the cached search entry for hash, then emits a single Unit.
 */
package com.lorvarix.library.data.cache.comic.collections

import kotlinx.coroutines.flow.flow

private fun initializeCollectionsSearch(
    ds: DefaultCollectionsCacheDataSource,
    hash: Int,
) = flow {
    ds.daoSearch.deleteById(hash)
    emit(Unit)
}
