/*
 * Retrofit spec for the recent comics endpoint. It sends a GET to contents with a fixed printed
 * filter, passes the token as the Authorization header, and sends menu, order, offset and limit as
 * query parameters.
 */
package com.lorvarix.library.data.remote.book.recent.comic

import com.lorvarix.library.data.remote.book.recent.comic.model.RecentBooksComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface RecentBooksComicRemoteApiSpec : RecentBooksComicRemoteApi {

    @GET("contents?filter=printed")
    override suspend fun getRecentBooksComicPaging(
        @Header("Authorization") token: String,
        @Query("menu") menu: String,
        @Query("order") order: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<RecentBooksComicResponse>
}
