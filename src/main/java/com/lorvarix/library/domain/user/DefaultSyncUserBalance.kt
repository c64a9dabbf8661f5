package com.lorvarix.library.domain.user

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.user.UserBalance
import com.lorvarix.library.data.user.UserRepository

import errors.ErrorMapper

import kotlinx.coroutines.flow.Flow

import adapters.wrap

class DefaultSyncUserBalance(
    private val repository: UserRepository
) : SyncUserBalance {
    /**
     * Emits the UserBalance from repository.syncBalance for this token and userId, with errors
     * mapped via ErrorMapper.mapper.
     */
    override fun syncUserBalance(token: AuthToken, userId: Long): Flow<UserBalance> =
        repository.syncBalance(token, userId).wrap(ErrorMapper.mapper)

    companion object
}
