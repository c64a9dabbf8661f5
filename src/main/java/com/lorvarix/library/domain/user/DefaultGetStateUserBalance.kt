package com.lorvarix.library.domain.user

import com.lorvarix.library.data.core.user.UserBalance
import com.lorvarix.library.data.user.UserRepository

import errors.ErrorMapper

import kotlinx.coroutines.flow.Flow

import adapters.wrap

class DefaultGetStateUserBalance(
    private val repository: UserRepository
) : GetStateUserBalance {
    /**
     * Unlike syncUserBalance, this needs no token or userId. Errors are mapped through
     * ErrorMapper.mapper.
     */
    override fun observeUserBalance(): Flow<UserBalance> =
        repository.observeBalance().wrap(ErrorMapper.mapper)

    companion object
}
