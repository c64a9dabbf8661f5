/*
 * Wraps the presents API in cold flows that first run a user check on the token. They then make
 * the request and convert the raw response into domain results. Nothing runs until the flow is
 * collected, and each collection repeats the check and the call.
 */
package com.lorvarix.library.data.remote.presents

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.core.error.HttpError
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.presents.Present
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.lorvarix.library.data.remote.utils.mapToPagingResponse as toPagingResponse
import com.lorvarix.library.data.remote.utils.mapToData as unwrapDataResponse

class DefaultPresentsRemoteDataSource(private val api: PresentsRemoteApi) : PresentsRemoteDataSource {

    override fun getPresentsPaging(
        token: AuthToken,
        userId: Long,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Present>> {
        // flowOn affects only the upstream flow block, so the check runs on IO while the map's API
        // call runs in the collector's context. If the check throws, the flow fails before any
        // request is sent, and its emitted value is discarded by map.
        return flow {
            emit(HttpError.throwHttpErrorForUser(token.isClient))
        }.flowOn(Dispatchers.IO)
            .map { api.getPresentsPaging(token.token, userId, offset, limit) }
            .toPagingResponse(offset, limit)
    }

    override fun rewardPresent(
        token: AuthToken,
        userId: Long,
        presentId: String
    ): Flow<Present> {
        return flow {
            emit(HttpError.throwHttpErrorForUser(token.isClient))
        }.flowOn(Dispatchers.IO)
            .map { api.rewardPresent(token.token, userId, presentId) }
            .unwrapDataResponse()
    }

    companion object
}
