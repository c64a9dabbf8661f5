/*
 * Backs the reward action by returning the repository's getPresent flow for the given present id,
 * with its upstream moved to Dispatchers.IO while collection stays in the caller's context.
 */
package com.lorvarix.library.domain.user.present

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.present.PresentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultRewardPresent(
    private val repository: PresentRepository
) : RewardPresent {

    override fun reward(token: AuthToken, userId: Long, presentId: String): Flow<*> {
        return repository.getPresent(token, userId, presentId).flowOn(Dispatchers.IO)
    }

    companion object

}
