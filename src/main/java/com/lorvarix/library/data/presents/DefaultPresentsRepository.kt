/*
 * Implements the presents repository as a thin pass-through: each method forwards its arguments to
 * the remote data source and applies flowOn(Dispatchers.IO), moving upstream work onto the IO
 * dispatcher.
 */
package com.lorvarix.library.data.presents

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.presents.PresentsRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * [PresentsRepository]의 기본 구현입니다.
 */
class DefaultPresentsRepository(
  private val remote: PresentsRemoteDataSource
) : PresentsRepository {

  override fun getPresents(
    token: AuthToken,
    userId: Long,
    page: Int,
    size: Int
  ) = remote.getPresentsPaging(token, userId, page, size).flowOn(Dispatchers.IO)


  /**
   * A single present is obtained through the remote rewardPresent call.
   */
  override fun getPresent(
    token: AuthToken,
    userId: Long,
    presentId: String
  ) = remote.rewardPresent(token, userId, presentId).flowOn(Dispatchers.IO)

  companion object
}
