/*
 * Declares a recents search by page and query, returning an untyped flow.
 */
package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.flow.Flow

interface SetRecentsSearch {
    fun setRecentsSearch(page: Int, query: String): Flow<*>
}
