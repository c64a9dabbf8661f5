package com.lorvarix.library.domain.comic.widget

import kotlinx.coroutines.flow.Flow

/**
 * Returns Flow<Unit>, so no value beyond Unit reaches the caller.
 */
interface RemoveComicWidgetAlias {
    fun remove(id: Int): Flow<Unit>
}
