/*
 * Coin data is fetched from the remote api for a user: expiration schedules, usage and charge
 * history as pages, and restriction content as a list. Each method wraps one api call in a cold
 * flow that runs on Dispatchers.IO and then passes through a shared response check. The token is
 * checked inside the flow block, so a guest or null token fails on collection rather than when the
 * method is called.
 */
package com.lorvarix.library.data.remote.coin

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.coin.charge.CoinChargeInfo
import com.lorvarix.library.data.core.coin.expiration.CoinExpirationSchedule
import com.lorvarix.library.data.core.coin.usage.CoinUsageInfo
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponseListData
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds no state besides api, so each collection of a returned flow makes a fresh request.
 */
internal class DefaultCoinRemoteDataSource(
    private val api: CoinRemoteApi
) : CoinRemoteDataSource {

    /**
     * Validates the token before a request is made: a guest or missing token throws
     * HttpError.Unauthorized.
     */
    private fun userToken(authToken: AuthToken?): String {
        // Passes true for a null or client token; the !! below relies on checkGuest throwing in
        // that case.
        HttpError.checkGuest(authToken == null || authToken.isClient)
        return authToken!!.bearerToken
    }

    /**
     * The api already answers with core models, so the checked page is passed on as it is.
     */
    override fun getExpirationSchedules(
        authToken: AuthToken?,
        userId: Long,
        type: String,
        offset: Int,
        count: Int
    ): Flow<PagingResponse<CoinExpirationSchedule>> =
        flow { emit(api.getExpirationSchedules(userToken(authToken), userId, type, false, offset, count)) }
            .flowOn(Dispatchers.IO)
            .checkResponsePagingData(offset, count)

    /**
     * The same offset and count go to the api and to the paging check.
     */
    override fun getCoinUsageInfo(authToken: AuthToken?, userId: Long, offset: Int, count: Int): Flow<PagingResponse<CoinUsageInfo>> =
        flow { emit(api.getCoinUsageInfo(userToken(authToken), userId, offset, count)) }
            .flowOn(Dispatchers.IO)
            .checkResponsePagingData(offset, count)

    /**
     * Restriction content is not paged, so the list check takes no offset or count, and the return
     * type is inferred from checkResponseListData.
     */
    override fun getRestrictionContentInfo(authToken: AuthToken?, restrictionId: String) =
        flow { emit(api.getRestrictionContentInfo(userToken(authToken), restrictionId)) }
            .flowOn(Dispatchers.IO)
            .checkResponseListData()

    /**
     * Built the same way as getCoinUsageInfo, with the page bounds passed to both the api and the
     * check.
     */
    override fun getCoinChargeInfo(authToken: AuthToken?, userId: Long, offset: Int, count: Int): Flow<PagingResponse<CoinChargeInfo>> =
        flow { emit(api.getCoinChargeInfo(userToken(authToken), userId, offset, count)) }
            .flowOn(Dispatchers.IO)
            .checkResponsePagingData(offset, count)

    companion object
}
