/*
 * Declares the suspend call that fetches one page of recent comics as a raw server paging
 * response, from a token string, menu, order, offset and limit.
 */
package com.lorvarix.library.data.remote.book.recent.comic

import com.lorvarix.library.data.remote.book.recent.comic.model.RecentBooksComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface RecentBooksComicRemoteApi {
    suspend fun getRecentBooksComicPaging(
        token: String,
        menu: String,
        order: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<RecentBooksComicResponse>
}
