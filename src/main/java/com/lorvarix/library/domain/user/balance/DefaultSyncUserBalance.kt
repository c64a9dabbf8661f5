/*
 * Forwards the token and user id to the repository's syncUserBalance; DefaultGetUserBalance takes
 * the same arguments but calls fetchUserBalance, and both pass the repository's Flow to
 * b0_2.flowOn in the same way.
 */
package com.lorvarix.library.domain.user.balance

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.balance.UserBalanceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

class DefaultSyncUserBalance(private val repository: UserBalanceRepository) : SyncUserBalance {

    /**
     * Calls the repository's syncUserBalance; the result goes through b0_2.flowOn with Dispatchers.IO.
     */
    override fun syncUserBalance(token: AuthToken?, userId: Long): Flow<*> =
        b0_2.flowOn(repository.syncUserBalance(token, userId), Dispatchers.IO)

    companion object
}
