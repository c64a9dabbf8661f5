/*
 * Declares the presents contract: a paged list of a user's presents, or one present by id, each
 * delivered as a flow.
 */
package com.lorvarix.library.data.presents

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.presents.Present
import kotlinx.coroutines.flow.Flow

/**
 * 사용자 선물 저장소입니다.
 */
interface PresentsRepository {

  fun getPresents(
    token: AuthToken,
    userId: Long,
    page: Int,
    size: Int
  ): Flow<PagingResponse<Present>>

  fun getPresent(
    token: AuthToken,
    userId: Long,
    presentId: String
  ): Flow<Present>
}
