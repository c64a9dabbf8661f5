/*
 * Implements PresentRemoteApi by forwarding each call unchanged to the Retrofit-annotated spec and
 * returning its response as is, with no mapping, retries or error handling.
 */
package com.lorvarix.library.data.remote.user.present

import com.lorvarix.library.data.core.presents.Present
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

internal class DefaultPresentRemoteApi(private val spec: PresentRemoteApiSpec) : PresentRemoteApi {
  /**
   * Offset, limit and the raw token string reach the spec untouched.
   */
  override suspend fun getPresentsPaging(token: String, userId: Long, offset: Int, limit: Int): PagingServerResponse<Present> = spec.getPresentsPaging(token, userId, offset, limit)
  /**
   * Failures thrown by the spec call propagate to the caller.
   */
  override suspend fun rewardPresent(token: String, userId: Long, presentId: String): DataResponse<Present> = spec.rewardPresent(token, userId, presentId)

  companion object
}
