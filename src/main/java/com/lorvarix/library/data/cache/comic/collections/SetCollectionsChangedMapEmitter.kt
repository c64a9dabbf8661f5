/*
 * Replaces every Unit from the source flow with the fixed changed flag, emitting it once per
 * upstream signal.
 */
package com.lorvarix.library.data.cache.comic.collections

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private fun setCollectionsChangedMap(source: Flow<Unit>, changed: Boolean): Flow<Boolean> =
    flow {
        source.collect {
            emit(changed)
        }
    }
