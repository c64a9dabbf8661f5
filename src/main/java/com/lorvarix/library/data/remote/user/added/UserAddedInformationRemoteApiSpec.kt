/*
 * Maps the added-information call to an HTTP PUT through Retrofit annotations.
 */
package com.lorvarix.library.data.remote.user.added

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.added.model.UserAddedInformationRequest
import com.lorvarix.library.data.remote.user.model.UserResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface UserAddedInformationRemoteApiSpec : UserAddedInformationRemoteApi {

  /**
   * The path is users/{userId}, the same one setUserLocale PUTs to, so the two calls differ only
   * in the body they send. The token goes unchanged into the Authorization header.
   */
  @PUT("users/{userId}")
  override suspend fun setUserAddedInformation(@Header("Authorization") token: String,
                                               @Path("userId") userId: Long,
                                               @Body request: UserAddedInformationRequest): DataResponse<UserResponse>

}
