package com.lorvarix.library.domain.membership

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

/**
 * Changes a membership by id and tier; no argument may be null.
 */
interface SetMembership {
    fun setMembership(
        authToken: AuthToken,
        membershipId: String,
        tierId: String
    ): Flow<*>
}
