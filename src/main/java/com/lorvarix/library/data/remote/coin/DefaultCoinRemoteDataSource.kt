package com.lorvarix.library.data.remote.coin

import com.applovin.exoplayer2.b.d0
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
import kotlinx.coroutines.flow.map

/**
 * Each method returns a cold flow, so every collection issues a new request. Nothing is cached
 * between collections.
 */
internal class DefaultCoinRemoteDataSource(
    private val api: CoinRemoteApi
) : CoinRemoteDataSource {
    /**
     * hasNext, offset and limit are copied unchanged from the checked response. Only the items are
     * converted to core models.
     */
    override fun getExpirationSchedules(
        token: AuthToken,
        userId: Long,
        type: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<List<CoinExpirationSchedule>>> =
        flow { emit(api.getExpirationSchedules(token.value, userId, type, false, offset, limit)) }
            .flowOn(Dispatchers.IO)
            .checkResponsePagingData(offset, limit)
            .map { pagingResponse ->
                PagingResponse(
                    pagingResponse.data.map {
                        CoinExpirationSchedule(
                            it.id,
                            it.type,
                            it.amount,
                            it.originalAmount,
                            it.expiredAt,
                            it.locale,
                            it.createdAt,
                            it.updatedAt,
                            it.usageRestrictionId,
                            it.usageRestriction
                        )
                    },
                    pagingResponse.hasNext,
                    pagingResponse.offset,
                    pagingResponse.limit
                )
            }

    override fun getCoinUsageInfo(token: AuthToken, userId: Long, offset: Int, limit: Int): Flow<PagingResponse<List<CoinUsageInfo>>> = flow {
        // Validates the token before the request is made
        d0.o(token, HttpError.Companion)
        // The emitted value is never read. It only triggers the single request in the following
        // map.
        emit(true)
    }.flowOn(Dispatchers.IO).map {
        // flowOn affects only the operators above it, so this call runs in the collector's
        // context, not on Dispatchers.IO.
        api.getCoinUsageInfo(token.value, userId, offset, limit)
    }.checkResponsePagingData(offset, limit).map { pagingResponse ->
        PagingResponse(
            pagingResponse.data.map {
                CoinUsageInfo(it.title, it.purchaseType, it.datetime, it.coin, it.coinType)
            },
            pagingResponse.hasNext,
            pagingResponse.offset,
            pagingResponse.limit
        )
    }

    override fun getRestrictionContentInfo(token: AuthToken, restrictionId: String) =
        flow { emit(api.getRestrictionContentInfo(token.value, restrictionId)) }
            .flowOn(Dispatchers.IO)
            .checkResponseListData()

    override fun getCoinChargeInfo(token: AuthToken, userId: Long, offset: Int, limit: Int): Flow<PagingResponse<List<CoinChargeInfo>>> = flow {
        // Validates the token before the request is made
        d0.o(token, HttpError.Companion)
        emit(true)
    }.flowOn(Dispatchers.IO).map {
        // flowOn affects only the operators above it, so this call runs in the collector's
        // context, not on Dispatchers.IO.
        api.getCoinChargeInfo(token.value, userId, offset, limit)
    }.checkResponsePagingData(offset, limit).map { pagingResponse ->
        PagingResponse(
            pagingResponse.data.map {
                CoinChargeInfo(
                    it.title,
                    it.datetime,
                    it.purchaseType,
                    it.coin?.map { coin -> CoinChargeInfo.CoinCharge(coin.coin, coin.coinType, coin.expiredAt) } ?: emptyList()
                )
            },
            pagingResponse.hasNext,
            pagingResponse.offset,
            pagingResponse.limit
        )
    }

    companion object
}
