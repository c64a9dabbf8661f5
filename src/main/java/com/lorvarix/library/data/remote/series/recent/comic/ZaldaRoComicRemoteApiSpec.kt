/*
 * Binds the paging call to a Retrofit GET on the contents endpoint that always sends
 * filter=scheduled and adds menu, order, offset and limit as query parameters.
 */
package com.lorvarix.library.data.remote.series.recent.comic

import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.series.recent.comic.model.ZaldaRoComicResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ZaldaRoComicRemoteApiSpec : ZaldaRoComicRemoteApi {

    /**
     * The token is sent unchanged as the Authorization header, so callers pass it already
     * formatted.
     */
    @GET("contents?filter=scheduled")
    override suspend fun getZaldaRoComicPaging(
        @Header("Authorization") token: String,
        @Query("menu") menu: String,
        @Query("order") order: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ):
            PagingServerResponse<ZaldaRoComicResponse>

}
