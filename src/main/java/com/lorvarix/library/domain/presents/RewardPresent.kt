/*
 * Declares rewardPresent, which takes a user's presentId and returns a Flow of Present.
 */
package com.lorvarix.library.domain.presents

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.presents.Present

import kotlinx.coroutines.flow.Flow

/**
 * RewardPresent Use Case.
 */
interface RewardPresent {
    fun rewardPresent(token: AuthToken, userId: Long, presentId: String): Flow<Present>
}
