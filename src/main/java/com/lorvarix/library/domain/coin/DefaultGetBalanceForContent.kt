/*
 * Wraps CoinRepository.getBalanceForContent so callers get its Flow of BalanceLegacy, with the
 * upstream work moved onto Dispatchers.IO by flowOn. The class keeps only the repository and no
 * other state.
 */
package com.lorvarix.library.domain.coin

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.BalanceLegacy
import com.lorvarix.library.data.coin.CoinRepository

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.flowOn

/**
 * Nothing is cached, so each loadBalanceForContent call asks the repository again.
 */
class DefaultGetBalanceForContent(
    private val repository: CoinRepository
) : GetBalanceForContent {
    /**
     * contentId and contentType are forwarded unchecked, and the repository work runs on
     * Dispatchers.IO.
     */
    override fun loadBalanceForContent(token: AuthToken, userId: Long, contentId: String, contentType: String): Flow<BalanceLegacy> =
        repository.getBalanceForContent(token, userId, contentId, contentType).flowOn(Dispatchers.IO)

    companion object
}
