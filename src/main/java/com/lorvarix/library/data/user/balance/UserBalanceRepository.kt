/*
 * Declares balance access by user id: remote reads that may emit null, a per-content balance
 * check, a sync that also writes to the cache, and a cache-only stream.
 */
package com.lorvarix.library.data.user.balance

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.UserBalance
import kotlinx.coroutines.flow.Flow

interface UserBalanceRepository {
    fun fetchUserBalance(token: AuthToken?, userId: Long): Flow<UserBalance?>
    fun checkContentPurchase(
        token: AuthToken?,
        userId: Long,
        contentId: String,
        contentType: String
    ): Flow<UserBalance>
    fun syncUserBalance(token: AuthToken?, userId: Long): Flow<UserBalance>
    fun getCachedUserBalance(): Flow<UserBalance>
}
