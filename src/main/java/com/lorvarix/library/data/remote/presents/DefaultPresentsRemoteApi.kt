/*
 * Implements the presents API by passing every call straight to the injected spec. Arguments and
 * results pass through unchanged, so all request shaping comes from the spec's definitions.
 */
package com.lorvarix.library.data.remote.presents

import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.library.data.core.presents.Present
import com.lorvarix.library.data.remote.model.PagingServerResponse

class DefaultPresentsRemoteApi(
    private val spec: PresentsRemoteApiSpec
) : PresentsRemoteApi {

    override suspend fun getPresentsPaging(
        token: String,
        userId: Long,
        offset: Int,
        limit: Int
    ): PagingServerResponse<Present> = spec.getPresentsPaging(token, userId, offset, limit)

    override suspend fun rewardPresent(
        token: String,
        userId: Long,
        presentId: String
    ): DataResponse<Present> = spec.rewardPresent(token, userId, presentId)

    /**
     * Empty companion, kept so extensions can attach to the type.
     */
    companion object
}
