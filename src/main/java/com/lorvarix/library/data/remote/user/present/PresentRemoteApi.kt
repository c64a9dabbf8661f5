/*
 * Defines the two present endpoints as suspend calls that take a raw token string and return
 * server response wrappers, before any unwrapping.
 */
package com.lorvarix.library.data.remote.user.present

import com.lorvarix.library.data.core.presents.Present
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface PresentRemoteApi {
  /**
   * Offset and limit select one page of a user's presents.
   */
  suspend fun getPresentsPaging(token: String, userId: Long, offset: Int, limit: Int): PagingServerResponse<Present>
  suspend fun rewardPresent(token: String, userId: Long, presentId: String): DataResponse<Present>
}
