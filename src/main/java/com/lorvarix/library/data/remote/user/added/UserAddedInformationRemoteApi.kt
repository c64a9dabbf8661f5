/*
 * Declares one suspending call that sends added user information and returns the resulting user
 * response.
 */
package com.lorvarix.library.data.remote.user.added

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.added.model.UserAddedInformationRequest
import com.lorvarix.library.data.remote.user.model.UserResponse

interface UserAddedInformationRemoteApi {

  /**
   * Takes a raw token string, the user id and a ready-built request body.
   */
  suspend fun setUserAddedInformation(token: String,
                                      userId: Long,
                                      request: UserAddedInformationRequest): DataResponse<UserResponse>

}
