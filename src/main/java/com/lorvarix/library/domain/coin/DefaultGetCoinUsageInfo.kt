/*
 * Exposes a user's paged coin records from the coin repository as a use case, with collection of
 * the repository flow moved onto the IO dispatcher.
 */
package com.lorvarix.library.domain.coin

import com.lorvarix.library.data.coin.CoinRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetCoinUsageInfo(private val repository: CoinRepository) : GetCoinUsageInfo {
    /**
     * The repository call happens on invocation, while flowOn shifts only the emission work to IO
     * and leaves the collector in its own context.
     */
    override fun getCoinUsageInfo(token: AuthToken, userId: Long, offset: Int, limit: Int) =
        repository.getCoinRecords(token, userId, offset, limit).flowOn(Dispatchers.IO)

    companion object
}
