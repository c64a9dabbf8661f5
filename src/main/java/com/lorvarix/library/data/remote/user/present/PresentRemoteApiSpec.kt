/*
 * Declares the Retrofit mapping for the present endpoints, so both the list and reward calls
 * become HTTP requests. The token goes verbatim into the Authorization header, and callers must
 * pass an already-formatted value.
 */
package com.lorvarix.library.data.remote.user.present

import com.lorvarix.library.data.core.presents.Present
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface PresentRemoteApiSpec : PresentRemoteApi {
  /**
   * For example, userId 7, offset 20 and limit 10 request users/7/presents?offset=20&limit=10.
   */
  @GET("users/{userId}/presents")
  override suspend fun getPresentsPaging(
    @Header("Authorization") token: String,
    @Path("userId") userId: Long,
    @Query("offset") offset: Int,
    @Query("limit") limit: Int
  ): PagingServerResponse<Present>

  /**
   * A POST with no body, with both ids placed in the path.
   */
  @POST("users/{userId}/presents/{presentId}/reward")
  override suspend fun rewardPresent(
    @Header("Authorization") token: String,
    @Path("userId") userId: Long,
    @Path("presentId") presentId: String
  ): DataResponse<Present>
}
