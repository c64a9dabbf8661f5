/*
 * Binds BookRemoteApi to Retrofit. Each override sends its token as the Authorization header and
 * its other arguments as query parameters on a fixed relative path.
 */
package com.lorvarix.library.data.remote.book

import com.lorvarix.library.data.remote.book.model.BooksComicResponse
import com.lorvarix.library.data.remote.book.model.BooksHomeInventoryGroup
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface BookRemoteApiSpec : BookRemoteApi {
    /**
     * Retrofit keeps the fixed filter=printed query and appends the genres, order, offset and
     * limit parameters after it.
     */
    @GET("contents?filter=printed")
    override suspend fun getBooksComicPaging(
        @Header("Authorization") token: String,
        @Query("genres") genres: String,
        @Query("order") order: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<BooksComicResponse>

    /**
     * With encoded = true, Retrofit sends excludedGenres without URL-encoding it again. When the
     * value is null, Retrofit leaves the parameter out entirely.
     */
    @GET("inventory_groups/comic_printed_k?platform=android")
    override suspend fun getBooksHomeInventoryGroup(
        @Header("Authorization") token: String,
        @Query("store") store: String,
        @Query(value = "excludeGenres", encoded = true) excludedGenres: String?,
    ): DataResponse<BooksHomeInventoryGroup>

    /**
     * Takes the same parameters as the call above but requests the comic_printed path, not
     * comic_printed_k.
     */
    @GET("inventory_groups/comic_printed?platform=android")
    override suspend fun getBooksHomeInventoryGroupAdult(
        @Header("Authorization") token: String,
        @Query("store") store: String,
        @Query(value = "excludeGenres", encoded = true) excludedGenres: String?,
    ): DataResponse<BooksHomeInventoryGroup>
}
