/*
 * Exposes the coin repository's flow for a single restriction, looked up by id with an auth token,
 * with collection moved onto the IO dispatcher.
 */
package com.lorvarix.library.domain.coin

import com.lorvarix.library.data.coin.CoinRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetRestrictionContentInfo(private val repository: CoinRepository) : GetRestrictionContentInfo {
    /**
     * The restriction id is passed through unchanged, and the caller's token is used for this one
     * lookup.
     */
    override fun getRestrictionContentInfo(token: AuthToken, restrictionId: String) =
        repository.getCoinRestriction(token, restrictionId).flowOn(Dispatchers.IO)

    companion object
}
