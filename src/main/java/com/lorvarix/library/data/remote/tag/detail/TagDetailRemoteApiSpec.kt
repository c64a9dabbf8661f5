/*
 * Binds the tagged-comics call to a Retrofit GET on the contents path. The token is sent as the
 * Authorization header, and each other argument is sent as a query parameter of the same name.
 */
package com.lorvarix.library.data.remote.tag.detail

import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.tag.detail.model.TaggedComicResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface TagDetailRemoteApiSpec : TagDetailRemoteApi {
    @GET("contents")
    override suspend fun getTaggedComics(
        @Header("Authorization") token: String,
        @Query("filter") filter: String,
        @Query("order") order: String,
        @Query("tags") tags: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<TaggedComicResponse>
}
