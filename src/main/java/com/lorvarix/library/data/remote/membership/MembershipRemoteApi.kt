/*
 * Declares the three suspend calls that the remote data source makes, each returning a raw server
 * response wrapper that the caller must check.
 */
package com.lorvarix.library.data.remote.membership

import com.lorvarix.library.data.core.membership.Membership
import com.lorvarix.library.data.remote.membership.model.PollRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface MembershipRemoteApi {

    /**
     * DefaultMembershipRemoteDataSource passes every argument explicitly, so these defaults apply
     * only when a caller omits them.
     */
    suspend fun getMemberships(
            token: String,
            inUse: Boolean? = false,
            offset: Int = 0,
            limit: Int? = null
    ): PagingServerResponse<Membership>

    suspend fun setMembership(
            token: String,
            membershipId: String,
            type: String
    ): DataResponse<Membership>

    suspend fun postMembershipPoll(
            token: String,
            membershipId: String,
            poll: PollRequest
    ): BaseResponse
}
