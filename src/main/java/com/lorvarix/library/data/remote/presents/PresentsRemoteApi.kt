/*
 * Defines the suspend contract for the two presents calls, taking the raw token string. The spec
 * implements it with HTTP mappings.
 */
package com.lorvarix.library.data.remote.presents

import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.library.data.core.presents.Present
import com.lorvarix.library.data.remote.model.PagingServerResponse

interface PresentsRemoteApi {

    suspend fun getPresentsPaging(
        token: String,
        userId: Long,
        offset: Int,
        limit: Int
    ): PagingServerResponse<Present>

    suspend fun rewardPresent(
        token: String,
        userId: Long,
        presentId: String
    ): DataResponse<Present>
}
