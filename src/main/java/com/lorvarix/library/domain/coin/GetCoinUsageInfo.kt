/*
 * Contract for a paged coin-records query, typed as Flow<*>, so callers read each element as Any?
 * and must cast it themselves.
 */
package com.lorvarix.library.domain.coin

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetCoinUsageInfo {
    fun getCoinUsageInfo(token: AuthToken, userId: Long, offset: Int, limit: Int): Flow<*>

    /**
     * This forwards to the named method, so an instance can be invoked directly while
     * implementations override only the named method.
     */
    operator fun invoke(token: AuthToken, userId: Long, offset: Int, limit: Int): Flow<*> =
        getCoinUsageInfo(token, userId, offset, limit)
}
