/*
 * Provides the balance use case by forwarding token and userId to CoinRepository and running the
 * upstream flow on Dispatchers.IO. Balance values pass through as emitted.
 */
package com.lorvarix.library.domain.coin

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.Balance
import com.lorvarix.library.data.coin.CoinRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetBalance private constructor(private val repository: CoinRepository) : GetBalance {

    /**
     * Errors from the repository flow are not caught here, so they reach the collector.
     */
    override fun getBalance(token: AuthToken, userId: Long): Flow<Balance> {
        return repository.getBalance(token, userId).flowOn(Dispatchers.IO)
    }

    companion object {
        fun create(repository: CoinRepository): GetBalance = DefaultGetBalance(repository)
    }

}
