/*
 * Declares the recent-comic-books contract: a paged fetch taking an optional token, authority and
 * order, and two observers keyed by an optional authority, all returning untyped flows.
 */
package com.lorvarix.library.data.book.recent.comic

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.flow.Flow

interface RecentBooksComicRepository {

    fun fetchRecentBooks(
        token: AuthToken?,
        refresh: Boolean,
        key: RecentBooksPreference.Authority?,
        order: RecentBooksComicOrder?,
        after: Int,
        limit: Int
    ): Flow<*>

    fun observeRecentBooks(authority: RecentBooksPreference.Authority?): Flow<*>
    /**
     * Unlike fetchRecentBooks, this takes a non-null order, so callers must choose one.
     */
    fun observeRecentBooksByOrder(authority: RecentBooksPreference.Authority?, order: RecentBooksComicOrder): Flow<*>

}
