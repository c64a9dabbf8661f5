/*
 * Declares the coin lookups as Flows. Each takes a nullable AuthToken instead of a raw header
 * string, and a count in place of limit. Results come out as core PagingResponse pages or a plain
 * list.
 */
package com.lorvarix.library.data.remote.coin

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.coin.charge.CoinChargeInfo
import com.lorvarix.library.data.core.coin.expiration.CoinExpirationSchedule
import com.lorvarix.library.data.core.coin.restriction.RestrictionContentInfo
import com.lorvarix.library.data.core.coin.usage.CoinUsageInfo
import kotlinx.coroutines.flow.Flow

interface CoinRemoteDataSource {

    /**
     * Has no expirable-only parameter, unlike CoinRemoteApi.getExpirationSchedules, so callers
     * cannot set that filter through this interface.
     */
    fun getExpirationSchedules(
        authToken: AuthToken?,
        userId: Long,
        type: String,
        offset: Int,
        count: Int
    ): Flow<PagingResponse<CoinExpirationSchedule>>

    fun getCoinUsageInfo(
        authToken: AuthToken?,
        userId: Long,
        offset: Int,
        count: Int
    ): Flow<PagingResponse<CoinUsageInfo>>

    fun getRestrictionContentInfo(
        authToken: AuthToken?,
        restrictionId: String
    ): Flow<List<RestrictionContentInfo>>

    fun getCoinChargeInfo(
        authToken: AuthToken?,
        userId: Long,
        offset: Int,
        count: Int
    ): Flow<PagingResponse<CoinChargeInfo>>

}
