/*
 * Forwards both list queries to the remote data source with every argument unchanged and runs each
 * returned flow's upstream work on the Default dispatcher. Nothing is cached, mapped or caught
 * here. Errors and empty lists from the remote side therefore reach collectors exactly as the
 * remote source emits them.
 */
package com.lorvarix.library.data.removalplannedcoinlist

import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.ExpiryCoin
import com.lorvarix.api.common.model.RestrictionContent
import com.lorvarix.library.data.remote.removalplannedcoinlist.RemovalPlannedCoinListRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultRemovalPlannedCoinListRepository(
    private val remote: RemovalPlannedCoinListRemoteDataSource
) : RemovalPlannedCoinListRepository {

    /**
     * Offset and limit are passed on with no range check, so any paging rule belongs to the remote
     * source. flowOn moves only the upstream part of the flow; the collector's own context is left
     * as it is.
     */
    override fun getExpiryCoinList(
        token: AuthToken,
        userId: String,
        type: BalanceType,
        isExpirableOnly: Boolean,
        offset: Int,
        limit: Int
    ): Flow<List<ExpiryCoin>> =
        remote.getRemovalPlannedCoinList(
            token,
            userId,
            type,
            isExpirableOnly,
            offset,
            limit
        ).flowOn(Dispatchers.Default)

    override fun getRestrictionContents(
        token: AuthToken,
        restrictionId: String
    ): Flow<List<RestrictionContent>> =
        remote.getRestrictionContents(token, restrictionId)
            .flowOn(Dispatchers.Default)

    companion object

}
