/*
 * Builds a cold flow that emits the given search entity once, then completes.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsSearchEntity
import kotlinx.coroutines.flow.flow

private fun entityFlow(entity: CollectionsSearchEntity) = flow {
    emit(entity)
}
