/*
 * Implements UserAgreementRemoteApi by delegating both agreement calls unchanged to the injected
 * spec.
 */
package com.lorvarix.library.data.remote.user.agreement

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.model.UserResponse
import com.lorvarix.library.data.remote.user.agreement.model.UserAgreementsRequest
import com.lorvarix.library.data.remote.user.agreement.model.UserAgreementsResponse

/**
 * The class holds no state beyond the spec.
 */
internal class DefaultUserAgreementRemoteApi(
    private val spec: UserAgreementRemoteApiSpec
) : UserAgreementRemoteApi {

  companion object;

  /**
   * Returns the agreements response exactly as the spec produced it.
   */
  override suspend fun getUserAgreements(token: String, userId: Long): DataResponse<UserAgreementsResponse> {
    return spec.getUserAgreements(token, userId)
  }

  /**
   * The return type differs from the getter's: setting agreements yields a UserResponse, not a
   * UserAgreementsResponse.
   */
  override suspend fun setUserAgreements(token: String, userId: Long, request: UserAgreementsRequest): DataResponse<UserResponse> {
    return spec.setUserAgreements(token, userId, request)
  }

}
