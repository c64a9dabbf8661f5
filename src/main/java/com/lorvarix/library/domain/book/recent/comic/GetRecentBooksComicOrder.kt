/*
 * Contract for observing recent comic books for an authority that may be null.
 */
package com.lorvarix.library.domain.book.recent.comic

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.flow.Flow

interface GetRecentBooksComicOrder {
    fun getRecentBooksComicOrder(authority: RecentBooksPreference.Authority?): Flow<*>
}
