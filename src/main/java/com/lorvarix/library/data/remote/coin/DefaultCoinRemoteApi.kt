/*
 * Forwards every CoinRemoteApi call unchanged to the Retrofit-annotated CoinRemoteApiSpec, adding
 * no mapping, retries or error handling.
 */
package com.lorvarix.library.data.remote.coin

import com.lorvarix.library.data.core.coin.charge.CoinChargeInfo
import com.lorvarix.library.data.core.coin.expiration.CoinExpirationSchedule
import com.lorvarix.library.data.core.coin.restriction.RestrictionContentInfo
import com.lorvarix.library.data.core.coin.usage.CoinUsageInfo
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

/**
 * Receives the spec through the constructor and holds it for every call; internal limits use to
 * this Kotlin module.
 */
internal class DefaultCoinRemoteApi(private val spec: CoinRemoteApiSpec) : CoinRemoteApi {

    /**
     * Empty companion; it lets extension functions be declared on DefaultCoinRemoteApi.Companion.
     */
    companion object;

    /**
     * Arguments pass positionally in the spec's order. With a Retrofit suspend call, a non-2xx
     * response throws HttpException, which reaches the caller untouched here.
     */
    override suspend fun getExpirationSchedules(
        token: String,
        userId: Long,
        type: String,
        isExpirableOnly: Boolean,
        offset: Int,
        limit: Int
    ): PagingServerResponse<CoinExpirationSchedule> =
        spec.getExpirationSchedules(token, userId, type, isExpirableOnly, offset, limit)

    override suspend fun getCoinUsageInfo(
        token: String,
        userId: Long,
        offset: Int,
        limit: Int
    ): PagingServerResponse<CoinUsageInfo> =
        spec.getCoinUsageInfo(token, userId, offset, limit)

    override suspend fun getRestrictionContentInfo(
        token: String,
        retrictionId: String
    ): DataResponse<List<RestrictionContentInfo>> =
        spec.getRestrictionContentInfo(token, retrictionId)

    override suspend fun getCoinChargeInfo(
        token: String,
        userId: Long,
        offset: Int,
        limit: Int
    ): PagingServerResponse<CoinChargeInfo> =
        spec.getCoinChargeInfo(token, userId, offset, limit)

}
