/*
 * Declares the membership operations of the data layer: a paged listing, a change of membership
 * type and a poll submission. Each result is a Flow that callers collect.
 */
package com.lorvarix.library.data.membership

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.membership.Membership
import kotlinx.coroutines.flow.Flow

interface MembershipRepository {
    /**
     * offset is required, while adult and limit are nullable.
     */
    fun fetchMemberships(
        token: AuthToken,
        adult: Boolean?,
        offset: Int,
        limit: Int?
    ): Flow<PagingResponse<Membership>>

    fun changeMembership(
        token: AuthToken,
        membershipId: String,
        type: String
    ): Flow<Membership>

    fun submitMembershipPoll(
        token: AuthToken,
        membershipId: String,
        selectedPoll: String,
        causePoll: String
    ): Flow<Unit>
}
