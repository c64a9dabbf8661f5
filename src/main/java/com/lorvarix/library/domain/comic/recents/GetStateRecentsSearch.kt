/*
 * Declares the per-page recents search state lookup, returning an untyped flow.
 */
package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.flow.Flow

interface GetStateRecentsSearch {
    fun getRecentsSearchState(page: Int): Flow<*>
}
