/*
 * Binds ExploreDetailRemoteApi to Retrofit GET requests on relative paths. Because it extends that
 * interface, an instance Retrofit generates can be handed straight to
 * DefaultExploreDetailRemoteApi.
 */
package com.lorvarix.library.data.remote.explore.detail

import com.lorvarix.library.data.remote.explore.detail.model.ExploreComicResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ExploreDetailRemoteApiSpec : ExploreDetailRemoteApi {

    /**
     * The token goes out verbatim as the Authorization header, and the tag argument is sent under
     * the sub_tags query name.
     */
    @GET("contents")
    override suspend fun getExploreComicsPaging(
        @Header("Authorization") token: String,
        @Query("menu") menu: String,
        @Query("sub_tags") tag: String,
        @Query("filter") filter: String,
        @Query("order") order: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<ExploreComicResponse>

    /**
     * The filter argument is sent as the menu query parameter.
     */
    @GET("contents/tags")
    override suspend fun getTags(
        @Header("Authorization") token: String,
        @Query("menu") filter: String
    ): DataResponse<List<String>>
}
