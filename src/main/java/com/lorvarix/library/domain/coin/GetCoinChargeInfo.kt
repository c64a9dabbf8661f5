/*
 * Contract for a paged coin-summary query, typed as Flow<*>, so callers read each element as Any?
 * and must cast it themselves.
 */
package com.lorvarix.library.domain.coin

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetCoinChargeInfo {
    fun getCoinChargeInfo(token: AuthToken, userId: Long, offset: Int, limit: Int): Flow<*>

    /**
     * This forwards to the named method, so an implementation that overrides only that method can
     * still be called like a function.
     */
    operator fun invoke(token: AuthToken, userId: Long, offset: Int, limit: Int): Flow<*> =
        getCoinChargeInfo(token, userId, offset, limit)
}
