/*
 * Domain use case that forwards an expiry coin list request to the repository with its arguments
 * unchanged and returns that flow. Its own flowOn(Dispatchers.Default) fixes the upstream
 * dispatcher for whichever repository implementation is injected. With the shown repository, which
 * already applies the same dispatcher, the extra call changes nothing.
 */
package com.lorvarix.library.domain.removalplannedcoinlist

import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.ExpiryCoin
import com.lorvarix.library.data.removalplannedcoinlist.RemovalPlannedCoinListRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetRemovalPlannedCoinList(
    private val repository: RemovalPlannedCoinListRepository
): GetRemovalPlannedCoinList {

    override fun getExpiryCoinList(
        token: AuthToken,
        userId: String,
        type: BalanceType,
        isExpirableOnly: Boolean,
        offset: Int,
        limit: Int
    ): Flow<List<ExpiryCoin>> =
        repository.getExpiryCoinList(
            token,
            userId,
            type,
            isExpirableOnly,
            offset,
            limit
        ).flowOn(Dispatchers.Default)

    companion object

}
