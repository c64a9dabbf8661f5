/*
 * Binds the presents contract to Retrofit endpoints under users/{userId}/presents. The token
 * string becomes the Authorization header verbatim, so any scheme prefix must already be in it.
 */
package com.lorvarix.library.data.remote.presents

import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.library.data.core.presents.Present
import com.lorvarix.library.data.remote.model.PagingServerResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PresentsRemoteApiSpec : PresentsRemoteApi {

    /**
     * Offset and limit go out as query parameters, for example ?offset=20&limit=10.
     */
    @GET("users/{userId}/presents")
    override suspend fun getPresentsPaging(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<Present>

    /**
     * A POST with no body, where presentId is inserted into the path.
     */
    @POST("users/{userId}/presents/{presentId}/reward")
    override suspend fun rewardPresent(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long,
        @Path("presentId") presentId: String
    ): DataResponse<Present>
}
