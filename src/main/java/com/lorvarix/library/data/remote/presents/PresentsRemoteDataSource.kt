/*
 * Defines the flow-based presents source that callers use, which takes a full AuthToken. Its
 * results are already unwrapped from server envelopes.
 */
package com.lorvarix.library.data.remote.presents

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.presents.Present
import kotlinx.coroutines.flow.Flow

interface PresentsRemoteDataSource {

    fun getPresentsPaging(
        token: AuthToken,
        userId: Long,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Present>>

    fun rewardPresent(
        token: AuthToken,
        userId: Long,
        presentId: String
    ): Flow<Present>
}
