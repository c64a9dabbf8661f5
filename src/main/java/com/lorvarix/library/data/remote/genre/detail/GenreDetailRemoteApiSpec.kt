/*
 * Retrofit binding for GenreDetailRemoteApi that maps each argument to a query parameter on one
 * GET path.
 */
package com.lorvarix.library.data.remote.genre.detail

import com.lorvarix.library.data.remote.genre.detail.model.GenreDetailComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface GenreDetailRemoteApiSpec : GenreDetailRemoteApi {

    /**
     * Retrofit omits null query values, so a null genreId or filter drops the genres or state
     * parameter.
     */
    @GET("content-list/menu?menu=genreplus")
    override suspend fun get(@Query("genres") genreId: String?, @Query("state") filter: String?, @Query("order") order: String,
                             @Query("offset") offset: Int, @Query("limit") limit: Int): PagingServerResponse<GenreDetailComicResponse>
}
