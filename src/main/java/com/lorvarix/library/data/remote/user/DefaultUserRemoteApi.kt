/*
 * Implements UserRemoteApi by passing each call unchanged to the injected spec and returning its
 * DataResponse as is.
 */
package com.lorvarix.library.data.remote.user

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.model.UserLocaleRequest
import com.lorvarix.library.data.remote.user.model.UserResponse

/**
 * The spec does all the network work; this class adds no checks, mapping or error handling.
 */
internal class DefaultUserRemoteApi(
    private val spec: UserRemoteApiSpec
) : UserRemoteApi {

  companion object;

  override suspend fun getUser(token: String, userId: Long): DataResponse<UserResponse> {
    return spec.getUser(token, userId)
  }

  /**
   * The token, user id and request reach the spec in the same order and unmodified.
   */
  override suspend fun setUserLocale(token: String, userId: Long, request: UserLocaleRequest): DataResponse<UserResponse> {
    return spec.setUserLocale(token, userId, request)
  }

}
