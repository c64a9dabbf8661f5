package com.lorvarix.library.domain.membership

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

/**
 * Submits a poll answer for one membership; no argument may be null.
 */
interface SetMembershipPoll {
    fun setMembershipPoll(
        authToken: AuthToken,
        membershipId: String,
        pollItem: String,
        pollAnswer: String
    ): Flow<*>
}
