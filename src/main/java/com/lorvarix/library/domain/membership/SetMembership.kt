package com.lorvarix.library.domain.membership

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow as g_2

/**
 * Changes a membership by id and type; no argument may be null.
 */
interface SetMembership {
    fun setMembership(
        token: AuthToken,
        membershipId: String,
        type: String
    ): g_2<*>
}
