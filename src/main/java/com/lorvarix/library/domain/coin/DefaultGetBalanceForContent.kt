package com.lorvarix.library.domain.coin

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.BalanceLegacy
import com.lorvarix.library.data.coin.CoinRepository

import errors.ErrorMapper

import kotlinx.coroutines.flow.Flow

import adapters.wrap

/**
 * Adds no logic of its own, so every argument reaches the repository unchanged.
 */
class DefaultGetBalanceForContent(
    private val repository: CoinRepository
) : GetBalanceForContent {
    /**
     * contentId and contentType are forwarded unchecked, and repository errors pass through wrap
     * with ErrorMapper.mapper.
     */
    override fun loadBalanceForContent(token: AuthToken, userId: Long, contentId: String, contentType: String): Flow<BalanceLegacy> =
        repository.getBalanceForContent(token, userId, contentId, contentType).wrap(ErrorMapper.mapper)

    companion object
}
