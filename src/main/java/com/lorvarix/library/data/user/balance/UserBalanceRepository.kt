package com.lorvarix.library.data.user.balance

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.UserBalance
import kotlinx.coroutines.flow.Flow
import app.error2.MappedFlow

/**
 * fetchUserBalance may emit null, while the cached stream is typed to emit only non-null balances.
 */
interface UserBalanceRepository {
    fun fetchUserBalance(token: AuthToken?, userId: Long): Flow<UserBalance?>
    fun checkContentPurchase(
        token: AuthToken?,
        userId: Long,
        contentId: String,
        contentType: String
    ): Flow<Long>
    fun syncUserBalance(token: AuthToken?, userId: Long): MappedFlow
    fun getCachedUserBalance(): Flow<UserBalance>
}
