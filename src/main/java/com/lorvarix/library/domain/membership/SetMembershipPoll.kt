package com.lorvarix.library.domain.membership

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow as g_2

/**
 * Submits a poll answer for one membership; no argument may be null.
 */
interface SetMembershipPoll {
    fun setMembershipPoll(
        token: AuthToken,
        membershipId: String,
        selectedPoll: String,
        causePoll: String
    ): g_2<*>
}
