package com.lorvarix.library.domain.membership

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.membership.MembershipRepository
import kotlinx.coroutines.Dispatchers as k0_2
import kotlin.jvm.internal.b0_2

/**
 * Use case that forwards a membership change to MembershipRepository and adds no checks of its
 * own.
 */
class DefaultSetMembership(
    private val repository: MembershipRepository
) : SetMembership {

    /**
     * An empty membershipId or type is not rejected here and reaches changeMembership as is.
     */
    override fun setMembership(
        token: AuthToken,
        membershipId: String,
        type: String
    ) = b0_2.f0(repository.changeMembership(token, membershipId, type), k0_2.IO)

    companion object
}
