/*
 * Replaces every Unit from the source flow with hash, one emission per signal.
 */
package com.lorvarix.library.data.cache.comic.collections

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private fun initializeCollectionsSearchMap(source: Flow<Unit>, hash: Int): Flow<Int> = flow {
    source.collect {
        emit(hash)
    }
}
