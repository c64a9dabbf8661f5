/*
 * Exposes a user's paged coins of one type from the coin repository, with collection of the
 * repository flow moved onto the IO dispatcher.
 */
package com.lorvarix.library.domain.coin

import com.lorvarix.library.data.coin.CoinRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetExpirationSchedules(private val repository: CoinRepository) : GetExpirationSchedules {
    /**
     * The type string, offset and limit are forwarded exactly as given, and nothing here checks
     * them.
     */
    override fun getExpirationSchedules(token: AuthToken, userId: Long, type: String, offset: Int, limit: Int) =
        repository.getCoinsByType(token, userId, type, offset, limit).flowOn(Dispatchers.IO)

    companion object
}
