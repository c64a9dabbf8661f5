package com.lorvarix.library.domain.user

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.user.UserBalance
import com.lorvarix.library.data.user.UserRepository

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.flowOn

class DefaultSyncUserBalance(
    private val repository: UserRepository
) : SyncUserBalance {
    /**
     * Emits the UserBalance from repository.syncBalance for this token and userId, with the
     * repository work on Dispatchers.IO.
     */
    override fun syncUserBalance(token: AuthToken, userId: Long): Flow<UserBalance> =
        repository.syncBalance(token, userId).flowOn(Dispatchers.IO)

    companion object
}
