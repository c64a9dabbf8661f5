/*
 * Wraps the raw present API calls in cold flows that check the token before any request and then
 * turn server responses into domain values. Each flow first calls d0_2.checkGuest and emits a
 * single placeholder true. It then maps that value to the API call, passing the token's bearer
 * form. Finally, checkResponsePagingData or checkResponseData unwraps the result into the types
 * PresentRemoteDataSource declares.
 */
package com.lorvarix.library.data.remote.user.present

import com.applovin.exoplayer2.b.d0_2
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponseData
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultPresentRemoteDataSource(private val api: PresentRemoteApi) : PresentRemoteDataSource {
  override fun getPresentsPaging(token: AuthToken, userId: Long, offset: Int, limit: Int) =
    flow {
      d0_2.checkGuest(token, HttpError.Companion)
      emit(true)
    }.flowOn(Dispatchers.IO).map { api.getPresentsPaging(token.bearerToken, userId, offset, limit) }.checkResponsePagingData(offset, limit)

  override fun rewardPresent(token: AuthToken, userId: Long, presentId: String) =
    flow {
      d0_2.checkGuest(token, HttpError.Companion)
      emit(true)
    }.flowOn(Dispatchers.IO).map { api.rewardPresent(token.bearerToken, userId, presentId) }.checkResponseData()

  companion object
}
