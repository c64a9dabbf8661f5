/*
 * Forwards membership listing, membership change and poll submission to the remote data source,
 * and moves the upstream work of each returned flow onto Dispatchers.Default. The repository keeps
 * no state of its own, so the calls need no particular order.
 */
package com.lorvarix.library.data.membership

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.membership.Membership
import com.lorvarix.library.data.remote.membership.MembershipRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultMembershipRepository(
    private val remote: MembershipRemoteDataSource
) : MembershipRepository {
    /**
     * adult and limit may be null and go to getMemberships unchanged, together with offset.
     */
    override fun fetchMemberships(
        token: AuthToken,
        adult: Boolean?,
        offset: Int,
        limit: Int?
    ): Flow<PagingResponse<Membership>> {
        // flowOn changes only the upstream context, so the collector keeps running in its own
        // context.
        return remote.getMemberships(token, adult, offset, limit).flowOn(Dispatchers.Default)
    }

    override fun changeMembership(
        token: AuthToken,
        membershipId: String,
        type: String
    ): Flow<Membership> {
        return remote.setMembership(token, membershipId, type).flowOn(Dispatchers.Default)
    }

    /**
     * selectedPoll and causePoll are passed to setMembershipPoll in that order; both are String,
     * so swapping them would still compile.
     */
    override fun submitMembershipPoll(
        token: AuthToken,
        membershipId: String,
        selectedPoll: String,
        causePoll: String
    ): Flow<Unit> {
        return remote.setMembershipPoll(token, membershipId, selectedPoll, causePoll).flowOn(Dispatchers.Default)
    }

    companion object
}
