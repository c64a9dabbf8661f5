/*
 * Binds the user calls to HTTP endpoints through Retrofit annotations, so Retrofit can generate
 * the implementation that the default API delegates to.
 */
package com.lorvarix.library.data.remote.user

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.model.UserLocaleRequest
import com.lorvarix.library.data.remote.user.model.UserResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface UserRemoteApiSpec : UserRemoteApi {

  /**
   * Sends the token as given in the Authorization header, so any scheme prefix must already be in
   * the string; userId 42 gives the relative path users/42.
   */
  @GET("users/{userId}")
  override suspend fun getUser(@Header("Authorization") token: String,
                               @Path("userId") userId: Long): DataResponse<UserResponse>

  /**
   * Uses the same path as getUser, but with PUT, and the request is serialized as the body by the
   * Retrofit converter.
   */
  @PUT("users/{userId}")
  override suspend fun setUserLocale(@Header("Authorization") token: String,
                                     @Path("userId") userId: Long,
                                     @Body request: UserLocaleRequest): DataResponse<UserResponse>

}
