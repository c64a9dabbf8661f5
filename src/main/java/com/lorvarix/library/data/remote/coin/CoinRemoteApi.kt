/*
 * Declares the suspend calls for a user's coin data: expiration schedules, usage, charges and the
 * contents tied to a usage restriction. Callers pass a raw token string. Three calls page with
 * offset and limit, and the restriction lookup returns one unpaged DataResponse list.
 */
package com.lorvarix.library.data.remote.coin

import com.lorvarix.library.data.core.coin.charge.CoinChargeInfo
import com.lorvarix.library.data.core.coin.expiration.CoinExpirationSchedule
import com.lorvarix.library.data.core.coin.restriction.RestrictionContentInfo
import com.lorvarix.library.data.core.coin.usage.CoinUsageInfo
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface CoinRemoteApi {

    /**
     * type and isExpirableOnly are passed on as filters; nothing in this interface limits the
     * values type may take.
     */
    suspend fun getExpirationSchedules(
        token: String,
        userId: Long,
        type: String,
        isExpirableOnly: Boolean,
        offset: Int,
        limit: Int
    ): PagingServerResponse<CoinExpirationSchedule>

    suspend fun getCoinUsageInfo(
        token: String,
        userId: Long,
        offset: Int,
        limit: Int
    ): PagingServerResponse<CoinUsageInfo>

    suspend fun getRestrictionContentInfo(
        token: String,
        retrictionId: String
    ): DataResponse<List<RestrictionContentInfo>>

    suspend fun getCoinChargeInfo(
        token: String,
        userId: Long,
        offset: Int,
        limit: Int
    ): PagingServerResponse<CoinChargeInfo>

}
