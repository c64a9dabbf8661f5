/*
 * Contract for paged loading of recent comic books, with choices for refresh, authority and order.
 */
package com.lorvarix.library.domain.book.recent.comic

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.flow.Flow

interface GetRecentBooksComicPaging {
    /**
     * Page and size are plain Ints with no declared range, and authority and order may be null.
     */
    fun getRecentBooksComicPaging(
        token: AuthToken?,
        refresh: Boolean,
        authority: RecentBooksPreference.Authority?,
        order: RecentBooksComicOrder?,
        page: Int,
        size: Int
    ): Flow<*>
}
