/*
 * Declares a parameterless method that returns a Flow of UserBalance.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.library.data.core.user.UserBalance

import kotlinx.coroutines.flow.Flow

/**
 * Observes the user balance.
 */
interface GetStateUserBalance {
    fun observeUserBalance(): Flow<UserBalance>
}
