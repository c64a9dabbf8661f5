/*
 * Declares page-based recents search setup, returning a star-projected flow.
 */
package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.flow.Flow

interface InitializeRecentsSearch {
    fun initializeRecentsSearch(page: Int): Flow<*>
}
