/*
 * Turns the badge lookup into a flow that emits one value and picks its path by token kind:
 * non-client tokens reach the API and get their DataResponse unwrapped, while client tokens never
 * touch the network.
 */
package com.lorvarix.library.data.remote.main

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo
import com.lorvarix.api.common.response.DataResponse

import com.lorvarix.library.data.remote.utils.mapToData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultBadgeInfoRemoteDataSource(
        private val api: BadgeInfoRemoteApi
) : BadgeInfoRemoteDataSource {
    override fun getBadgeInfo(
            token: AuthToken,
            userId: Long
    ): Flow<HomeBadgeInfo> {
        // isClient picks the branch, and a client token yields a default HomeBadgeInfo without
        // calling the API.
        return if (!token.isClient) {
            // flowOn comes before mapToData, so it moves only the request upstream onto the IO
            // dispatcher.
            flow<DataResponse<HomeBadgeInfo>> {
                emit(api.getBadgeInfo(token = token.token, userId = userId))
            }
                    .flowOn(Dispatchers.IO)
                    .mapToData()
        } else flow {
            // Client tokens get empty badge info
            emit(HomeBadgeInfo())
        }.flowOn(Dispatchers.IO)
    }

    companion object
}
