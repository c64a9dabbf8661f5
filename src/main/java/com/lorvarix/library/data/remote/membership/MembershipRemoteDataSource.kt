/*
 * Declares the remote contract for membership data: paging through memberships with an optional
 * in-use filter and optional limit, changing a membership's type, and sending a poll answer for a
 * membership. Every call takes an AuthToken and returns a Flow.
 */
package com.lorvarix.library.data.remote.membership

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.membership.Membership
import kotlinx.coroutines.flow.Flow

interface MembershipRemoteDataSource {

    fun getMemberships(
        token: AuthToken,
        inUse: Boolean?,
        offset: Int,
        limit: Int?
    ): Flow<PagingResponse<Membership>>

    fun setMembership(
        token: AuthToken,
        membershipId: String,
        type: String
    ): Flow<Membership>

    fun setMembershipPoll(
        token: AuthToken,
        membershipId: String,
        selectedPoll: String,
        causePoll: String
    ): Flow<Unit>
}
