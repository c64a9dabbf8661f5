/*
 * Declares a balance read that takes an optional token and a user id.
 */
package com.lorvarix.library.domain.user.balance

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetUserBalance {
    fun getUserBalance(token: AuthToken?, userId: Long): Flow<*>
}
