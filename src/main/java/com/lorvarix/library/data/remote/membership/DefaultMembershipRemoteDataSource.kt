/*
 * Wraps the membership API in cold Flows, so each collection makes a new request. Each call runs
 * on Dispatchers.IO, while the mapping after flowOn runs in the collector's context.
 * getMemberships fills in defaults for the nullable paging fields and may correct the reported
 * count. setMembership turns failure codes into typed SetMembershipRemoteError exceptions, and
 * setMembershipPoll passes its raw response to checkResponse. The injected api is the only shared
 * state.
 */
package com.lorvarix.library.data.remote.membership

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.membership.Membership
import com.lorvarix.library.data.remote.membership.model.PollRequest
import com.lorvarix.library.data.remote.membership.model.SetMembershipRemoteError
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultMembershipRemoteDataSource(
        private val api: MembershipRemoteApi
) : MembershipRemoteDataSource {

    override fun getMemberships(
            token: AuthToken,
            inUse: Boolean?,
            offset: Int,
            limit: Int?
    ): Flow<PagingResponse<Membership>> {

        return flow {
            emit(api.getMemberships(token.bearerToken, inUse, offset, limit))
        }.flowOn(Dispatchers.IO).map { serverResponse ->

            var response = PagingResponse(
                    data = serverResponse.data ?: emptyList(),
                    hasNext = serverResponse.hasNext ?: false,
                    code = serverResponse.code ?: -1,
                    count = serverResponse.count ?: 0)

            // Because a missing code defaults to -1, a response with no code fails here just like
            // one with any negative code.
            if (response.code < 0) {
                throw HttpError.Fail()
            }

            // On the first page, when the limit covers the whole count, report the number of items actually received
            if (offset == 0 && ((limit ?: response.count) >= response.count)) {
                // For example, with offset 0, limit null, a server count of 10 and 7 items
                // received, the count becomes 7. With limit 5 and a count of 10, the test 5 >= 10
                // fails, so the server count stays.
                response = PagingResponse(
                        data = response.data,
                        hasNext = response.hasNext,
                        code = response.code,
                        count = response.data.size)
            }

            response
        }
    }

    override fun setMembership(
            token: AuthToken,
            membershipId: String,
            type: String
    ): Flow<Membership> {
        return flow {
            emit(api.setMembership(token.bearerToken, membershipId, type))
        }.flowOn(Dispatchers.IO).map { response ->
            if (response.isSuccess(response.code).not()) {
                // Any code that isSuccess rejects throws here. Only the RestartMembershipExpired
                // code gets its own exception type, and both branches carry the server
                // description.
                throw if (response.code == SetMembershipRemoteError.ErrorCode.RestartMembershipExpired.code) {
                    SetMembershipRemoteError.RestartMembershipExpired(response.description)
                } else {
                    SetMembershipRemoteError.Fail(response.description)
                }
            }

            // A successful response with no data is reported as NotFound rather than as a null
            // membership.
            response.data ?: throw HttpError.NotFound()
        }
    }

    override fun setMembershipPoll(
            token: AuthToken,
            membershipId: String,
            selectedPoll: String,
            causePoll: String
    ): Flow<Unit> {
        return flow {
            // The API returns a BaseResponse, and the Flow<Unit> result comes from checkResponse,
            // which is applied after the IO hop.
            emit(api.postMembershipPoll(token.bearerToken, membershipId, PollRequest(selectedPoll, causePoll)))
        }.flowOn(Dispatchers.IO)
                .checkResponse()
    }

    companion object

}
