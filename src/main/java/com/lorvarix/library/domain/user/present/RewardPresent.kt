/*
 * Contract for rewarding a user's present by id, returned as a flow.
 */
package com.lorvarix.library.domain.user.present

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface RewardPresent {

    fun reward(token: AuthToken, userId: Long, presentId: String): Flow<*>

}
