/*
 * Contract for setting the order of recent comic books for an authority. Unlike the getter's
 * parameters, the order itself must be non-null.
 */
package com.lorvarix.library.domain.book.recent.comic

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.flow.Flow

interface SetRecentBooksComicOrder {
    fun setRecentBooksComicOrder(
        authority: RecentBooksPreference.Authority?,
        order: RecentBooksComicOrder
    ): Flow<*>
}
