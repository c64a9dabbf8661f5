package com.lorvarix.library.data.remote.membership

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

/**
 * Each call returns an untyped Flow, so callers must cast whatever it emits.
 */
interface MembershipRemoteDataSource {

    fun getMemberships(
        token: AuthToken,
        includedPast: Boolean?,
        page: Int,
        pageSize: Int?
    ): Flow<*>

    fun setMembership(
        token: AuthToken,
        action: String,
        reason: String
    ): Flow<*>

    fun postPoll(
        token: AuthToken,
        selected: String,
        cause: String
    ): Flow<*>
}
