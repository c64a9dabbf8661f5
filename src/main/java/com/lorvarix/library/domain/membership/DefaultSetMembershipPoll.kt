/*
 * Implements SetMembershipPoll by passing its four arguments unchanged to submitMembershipPoll,
 * then handing that result, with Dispatchers.IO, to b0_2.flowOn.
 */
package com.lorvarix.library.domain.membership

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.membership.MembershipRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

class DefaultSetMembershipPoll(
    private val repository: MembershipRepository
) : SetMembershipPoll {

    /**
     * No argument is checked here, so empty strings reach submitMembershipPoll as given.
     */
    override fun setMembershipPoll(
        authToken: AuthToken,
        membershipId: String,
        pollItem: String,
        pollAnswer: String
    ) = b0_2.flowOn(repository.submitMembershipPoll(authToken, membershipId, pollItem, pollAnswer), Dispatchers.IO)

    companion object
}
