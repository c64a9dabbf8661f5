/*
 * Declares syncing a user's balance for a token and userId, emitting UserBalance through a Flow.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.user.UserBalance

import kotlinx.coroutines.flow.Flow

/**
 * User balance synchronizer.
 */
interface SyncUserBalance {
    fun syncUserBalance(token: AuthToken, userId: Long): Flow<UserBalance>
}
