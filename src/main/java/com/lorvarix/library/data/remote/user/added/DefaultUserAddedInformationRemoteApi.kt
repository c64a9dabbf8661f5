/*
 * Implements UserAddedInformationRemoteApi by forwarding the single call straight to the injected
 * Retrofit spec.
 */
package com.lorvarix.library.data.remote.user.added

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.added.model.UserAddedInformationRequest
import com.lorvarix.library.data.remote.user.model.UserResponse

/**
 * The class holds no state beyond the spec.
 */
internal class DefaultUserAddedInformationRemoteApi(
    private val spec: UserAddedInformationRemoteApiSpec
) : UserAddedInformationRemoteApi {

  companion object;

  /**
   * Returns the spec's DataResponse as is, without checking it or catching errors.
   */
  override suspend fun setUserAddedInformation(token: String, userId: Long, request: UserAddedInformationRequest): DataResponse<UserResponse> {
    return spec.setUserAddedInformation(token, userId, request)
  }

}
