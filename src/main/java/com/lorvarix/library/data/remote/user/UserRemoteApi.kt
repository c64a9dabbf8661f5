/*
 * Declares two suspending user calls, one that fetches a user and one that sets a user's locale.
 */
package com.lorvarix.library.data.remote.user

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.model.UserLocaleRequest
import com.lorvarix.library.data.remote.user.model.UserResponse

interface UserRemoteApi {

  /**
   * The token is a raw string here, not an AuthToken.
   */
  suspend fun getUser(token: String,
                      userId: Long): DataResponse<UserResponse>

  /**
   * Returns the updated user in a DataResponse, the same way getUser does.
   */
  suspend fun setUserLocale(token: String,
                            userId: Long,
                            request: UserLocaleRequest): DataResponse<UserResponse>

}
