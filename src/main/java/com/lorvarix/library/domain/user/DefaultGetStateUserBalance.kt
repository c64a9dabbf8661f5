package com.lorvarix.library.domain.user

import com.lorvarix.library.data.core.user.UserBalance
import com.lorvarix.library.data.user.UserRepository

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.flowOn

class DefaultGetStateUserBalance(
    private val repository: UserRepository
) : GetStateUserBalance {
    /**
     * Unlike syncUserBalance, this needs no token or userId. The repository work runs
     * on Dispatchers.IO.
     */
    override fun observeUserBalance(): Flow<UserBalance> =
        repository.observeBalance().flowOn(Dispatchers.IO)

    companion object
}
