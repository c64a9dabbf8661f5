/*
 * Contract taking a comic alias and returning an untyped stream.
 */
package com.lorvarix.library.domain.comic.bookmark

import kotlinx.coroutines.flow.Flow

interface RemoveBookmarkLocation {
    fun removeBookmarkLocation(comicAlias: String): Flow<Any>
}
