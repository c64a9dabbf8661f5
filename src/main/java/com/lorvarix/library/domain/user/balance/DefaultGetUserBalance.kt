/*
 * Gets a user's balance by passing the token and user id to fetchUserBalance, while
 * DefaultGetStateUserBalance calls getCachedUserBalance with no arguments; the Flow is handed to
 * b0_2.flowOn with Dispatchers.IO.
 */
package com.lorvarix.library.domain.user.balance

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.balance.UserBalanceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

class DefaultGetUserBalance(private val repository: UserBalanceRepository):
    GetUserBalance {
    override fun getUserBalance(token: AuthToken?, userId: Long): Flow<*> =
        b0_2.flowOn(repository.fetchUserBalance(token, userId), Dispatchers.IO)

    companion object
}
