/*
 * Fetches a page of recent comic books and renames the parameters for the repository's
 * fetchRecentBooks.
 */
package com.lorvarix.library.domain.book.recent.comic

import com.lorvarix.library.data.book.recent.comic.RecentBooksComicRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetRecentBooksComicPaging(
    private val repository: RecentBooksComicRepository
) : GetRecentBooksComicPaging {
    /**
     * The nullable authority, order and token are forwarded unchanged, and so is refresh.
     */
    override fun getRecentBooksComicPaging(
        token: AuthToken?,
        refresh: Boolean,
        authority: RecentBooksPreference.Authority?,
        order: RecentBooksComicOrder?,
        page: Int,
        size: Int,
    ): Flow<*> {
        // Authority becomes key, page becomes after, and size becomes limit. Page 2 with size 20
        // arrives as after = 2 and limit = 20, with no conversion to an offset.
        return repository.fetchRecentBooks(
            token = token,
            refresh = refresh,
            key = authority,
            order = order,
            after = page,
            limit = size
        ).flowOn(Dispatchers.IO)
    }

    companion object
}
