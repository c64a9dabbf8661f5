/*
 * Defines the domain-facing present source, which takes an AuthToken and exposes results as flows
 * of unwrapped values rather than server wrappers.
 */
package com.lorvarix.library.data.remote.user.present

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.presents.Present
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import kotlinx.coroutines.flow.Flow

interface PresentRemoteDataSource {
  fun getPresentsPaging(token: AuthToken, userId: Long, offset: Int, limit: Int): Flow<PagingResponse<Present>>
  /**
   * Emits the rewarded Present once the response is unwrapped.
   */
  fun rewardPresent(token: AuthToken, userId: Long, presentId: String): Flow<Present>
}
