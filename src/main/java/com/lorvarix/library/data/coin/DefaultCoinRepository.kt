/*
 * Implements the coin contract by forwarding each call to a remote data source with its arguments
 * unchanged. Each returned flow has its upstream work moved onto Dispatchers.IO. Nothing is cached
 * or shared between calls, so the order of calls does not matter to this class.
 */
package com.lorvarix.library.data.coin

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.coin.CoinRemoteDataSource
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultCoinRepository(
    private val remote: CoinRemoteDataSource
) : CoinRepository {

    /**
     * The expression body takes its return type from the remote call, which must be a Flow subtype
     * to satisfy the interface. flowOn affects only the upstream side, so collectors still receive
     * values in their own context.
     */
    override fun getCoinsByType(
        authToken: AuthToken?,
        userId: Long,
        type: String,
        offset: Int,
        count: Int
    ) = remote.getExpirationSchedules(
        authToken = authToken,
        userId = userId,
        type = type,
        offset = offset,
        count = count
    ).flowOn(Dispatchers.IO)

    override fun getCoinRecords(
        authToken: AuthToken?,
        userId: Long,
        offset: Int,
        count: Int
    ) = remote.getCoinUsageInfo(
        authToken = authToken,
        userId = userId,
        offset = offset,
        count = count
    ).flowOn(Dispatchers.IO)

    /**
     * Takes no user id or paging values; only the token and the restriction id reach the remote
     * call.
     */
    override fun getCoinRestriction(
        authToken: AuthToken?,
        restrictionId: String,
    ) = remote.getRestrictionContentInfo(
        authToken = authToken,
        restrictionId = restrictionId
    ).flowOn(Dispatchers.IO)

    override fun getCoinSummary(
        authToken: AuthToken?,
        userId: Long,
        offset: Int,
        count: Int
    ) = remote.getCoinChargeInfo(
        authToken = authToken,
        userId = userId,
        offset = offset,
        count = count
    ).flowOn(Dispatchers.IO)

    companion object
}
