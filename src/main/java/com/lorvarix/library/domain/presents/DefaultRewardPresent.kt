package com.lorvarix.library.domain.presents

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.presents.Present
import com.lorvarix.library.data.presents.PresentsRepository

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.flowOn

/**
 * Adds no logic of its own, so every argument reaches the repository unchanged.
 */
class DefaultRewardPresent(
    private val repository: PresentsRepository
) : RewardPresent {
    /**
     * Emits the Present that repository.getPresent returns for presentId, with the
     * repository work on Dispatchers.IO.
     */
    override fun rewardPresent(token: AuthToken, userId: Long, presentId: String): Flow<Present> =
        repository.getPresent(token, userId, presentId).flowOn(Dispatchers.IO)

    companion object
}
