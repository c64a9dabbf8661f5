package com.lorvarix.library.domain.membership

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.membership.MembershipRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

/**
 * Use case that forwards a membership change to MembershipRepository and adds no checks of its
 * own.
 */
class DefaultSetMembership(
    private val repository: MembershipRepository
) : SetMembership {

    /**
     * An empty membershipId or tierId is not rejected here and reaches changeMembership as is.
     */
    override fun setMembership(
        authToken: AuthToken,
        membershipId: String,
        tierId: String
    ) = b0_2.flowOn(repository.changeMembership(authToken, membershipId, tierId), Dispatchers.IO)

    companion object
}
