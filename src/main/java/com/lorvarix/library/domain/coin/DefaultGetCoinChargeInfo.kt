/*
 * Exposes a user's paged coin summary from the coin repository as a use case, with collection of
 * the repository flow moved onto the IO dispatcher.
 */
package com.lorvarix.library.domain.coin

import com.lorvarix.library.data.coin.CoinRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetCoinChargeInfo(private val repository: CoinRepository) : GetCoinChargeInfo {
    /**
     * The offset and limit values reach the repository unchanged, because this layer applies no
     * bounds of its own.
     */
    override fun getCoinChargeInfo(token: AuthToken, userId: Long, offset: Int, limit: Int) =
        repository.getCoinSummary(token, userId, offset, limit).flowOn(Dispatchers.IO)

    companion object
}
