/*
 * Binds FreeRemoteApi's calls to HTTP GET requests for Retrofit. Arguments travel as the
 * Authorization header, query parameters or a path segment, and relative paths resolve against the
 * client's base URL.
 */
package com.lorvarix.library.data.remote.free

import com.lorvarix.library.data.core.free.RecentFreeComic
import com.lorvarix.library.data.remote.free.model.FreeComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Extending FreeRemoteApi lets the Retrofit-generated instance be passed wherever FreeRemoteApi is
 * expected.
 */
internal interface FreeRemoteApiSpec : FreeRemoteApi {

    @GET("contents")
    override suspend fun getFreeComicsPaging(
        @Header("Authorization") token: String?,
        @Query("filter") filter: String,
        @Query("genres") genres: String?,
        @Query("order") order: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<FreeComicResponse>

    @GET("users/{userId}/dailyfree/recent")
    override suspend fun getRecentFreeComics(
        @Header("Authorization") token: String?,
        @Path("userId") userId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<RecentFreeComic>
}
