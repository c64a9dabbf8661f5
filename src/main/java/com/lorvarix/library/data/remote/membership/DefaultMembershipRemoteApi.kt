/*
 * Implements MembershipRemoteApi by forwarding each of its three suspend calls to the spec given
 * at construction. Results are neither transformed nor caught, so the spec's return values and
 * exceptions reach the caller unchanged.
 */
package com.lorvarix.library.data.remote.membership

import com.lorvarix.library.data.remote.membership.model.PollRequest

internal class DefaultMembershipRemoteApi constructor(
    private val spec: MembershipRemoteApiSpec
) : MembershipRemoteApi {

    /**
     * Arguments are passed by name, each to a differently named spec parameter.
     */
    override suspend fun getMemberships(
        store: String,
        isFree: Boolean?,
        page: Int,
        limit: Int?
    ) = spec.getMemberships(
        token = store,
        inUse = isFree,
        offset = page,
        limit = limit
    )

    /**
     * Arguments are passed by position, in the order they arrive.
     */
    override suspend fun postMembershipPoll(
        store: String,
        membershipId: String,
        request: PollRequest
    ) =
        spec.postMembershipPoll(store, membershipId, request)

    override suspend fun setMembership(
        store: String,
        membershipId: String,
        option: String
    ) =
        spec.setMembership(store, membershipId, option)

    /**
     * An empty companion with no members.
     */
    companion object
}
