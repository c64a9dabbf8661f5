/*
 * Inserts the query under its hash through daoSearch when the flow is collected. After the insert,
 * the flow emits the query string it was given.
 */
package com.lorvarix.library.data.cache.comic.recents

import com.lorvarix.library.data.cache.comic.recents.model.RecentsSearchEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

fun DefaultRecentsCacheDataSource.setRecentsSearchFlow(hash: Int, query: String): Flow<String> {
    return flow {
        daoSearch.insert(RecentsSearchEntity(hash, query))

        emit(value = Unit)
    }.map { query }
}
