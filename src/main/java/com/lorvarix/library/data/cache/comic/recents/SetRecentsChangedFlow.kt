/*
 * Stores the changed flag as row 1 through daoChanged, then emits the same boolean. Nothing is
 * written until the returned cold flow is collected.
 */
package com.lorvarix.library.data.cache.comic.recents

import com.lorvarix.library.data.cache.comic.recents.model.RecentsChangedEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

fun DefaultRecentsCacheDataSource.setRecentsChangedFlow(changed: Boolean): Flow<Boolean> {
    return flow {
        daoChanged.insert(entity = RecentsChangedEntity(changed = changed, id = 1))

        // Unit only signals that the insert finished; map then swaps in the argument. If insert
        // throws, nothing is emitted.
        emit(value = Unit)
    }.map { changed }
}
