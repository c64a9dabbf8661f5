/*
 * Declares the domain-facing source of recent comic pages. It takes the auth token, the user's
 * adult flag, the menu authority, the order, an offset and a limit, and returns a flow of paged
 * Comic results.
 */
package com.lorvarix.library.data.remote.book.recent.comic

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.flow.Flow

interface RecentBooksComicRemoteDataSource {
    fun getRecentBooksComicPaging(
        token: AuthToken,
        userAdult: Boolean,
        authority: RecentBooksPreference.Authority,
        order: RecentBooksComicOrder,
        offset: Int,
        limit: Int,
    ): Flow<PagingResponse<Comic>>
}
