/*
 * Fetches coins planned for removal and a restriction's media as cold flows, running each request
 * on the IO dispatcher and passing responses through shared response checks. Paging state from the
 * last checked coin-list response is kept in two fields shared by all calls on this instance. That
 * lets a later request for a further page of the same type fail fast, without a network call.
 */
package com.lorvarix.library.data.remote.removalplannedcoinlist

import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.ExpiryCoin
import com.lorvarix.api.common.model.RestrictionContent
import core.common.flow.extension.checkResponse
import core.remote.api.response.ApiException
import core.remote.api.response.ErrorCode
import core.remote.api.response.checkResponseListData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultRemovalPlannedCoinListRemoteDataSource constructor(
        private val api: RemovalPlannedCoinListRemoteApi
) : RemovalPlannedCoinListRemoteDataSource {

    /**
     * These hold the type and next-page flag of the last coin-list response that got through
     * checkResponse. Because hasNextPage starts true, the first call never fails the page guard.
     */
    private var balanceType: BalanceType = BalanceType.BONUS_COIN
    private var hasNextPage: Boolean = true

    override fun getRemovalPlannedCoinList(
            token: AuthToken,
            userId: String,
            type: BalanceType,
            isExpirableOnly: Boolean,
            offset: Int,
            limit: Int
    ): Flow<List<ExpiryCoin>> {
        // The page guard and the request run only when the flow is collected, not when this method
        // is called. flowOn moves them to IO, while the map below stays on the collector's
        // context.
        return flow {
            // A follow-up page of the same balance type is only requested while more pages exist
            if (offset > 0 && balanceType == type && !hasNextPage) {
                // For example, if the last BONUS_COIN response had hasNext false, a call with
                // offset 20 and the same type throws here. A call with offset 0, or with another
                // type, still sends a request.
                throw ApiException.Failure(ErrorCode.DO_NOT_HAVE_NEXT_PAGE)
            }
            emit(
                    api.getRemovalPlannedCoinList(
                            token = token.token,
                            userId = userId,
                            type = type.value,
                            isExpirableOnly = isExpirableOnly,
                            offset = offset,
                            limit = limit
                    )
            )
        }.flowOn(Dispatchers.IO).checkResponse().map { php ->
            balanceType = type
            // The paging state is written only for responses that checkResponse lets through.
            hasNextPage = php.hasNext
            // A null data list becomes an empty list, so collectors always receive a list.
            php.data ?: emptyList()
        }
    }

    /**
     * Unlike the coin list, this call keeps no paging state and relies on checkResponseListData
     * for its checks.
     */
    override fun getRestrictionContents(token: AuthToken, restrictionId: String): Flow<List<RestrictionContent>> {
        return flow {
            emit(
                    api.getRestrictionContents(
                            token = token.token,
                            id = restrictionId
                    )
            )
        }.flowOn(Dispatchers.IO).checkResponseListData()
    }

    companion object
}
