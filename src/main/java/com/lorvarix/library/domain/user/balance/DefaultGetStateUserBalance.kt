/*
 * Reads the balance through the repository's getCachedUserBalance and needs no token or user id;
 * the Flow is handed to b0_2.flowOn with Dispatchers.IO.
 */
package com.lorvarix.library.domain.user.balance

import com.lorvarix.library.data.user.balance.UserBalanceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

class DefaultGetStateUserBalance(private val repository: UserBalanceRepository) : GetStateUserBalance {
    override fun invoke(): Flow<*> {
        return b0_2.flowOn(repository.getCachedUserBalance(), Dispatchers.IO)
    }

    companion object
}
