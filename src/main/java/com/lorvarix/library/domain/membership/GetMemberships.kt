package com.lorvarix.library.domain.membership

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

/**
 * Lists memberships; page must be given, while active and limit may be null.
 */
interface GetMemberships {
    fun getMemberships(
        token: AuthToken,
        active: Boolean?,
        page: Int,
        limit: Int?
    ): Flow<*>
}
