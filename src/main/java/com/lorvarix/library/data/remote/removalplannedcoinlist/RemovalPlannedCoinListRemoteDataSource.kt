/*
 * Defines how coins planned for removal are read page by page, along with the contents tied to a
 * usage restriction. Each result is a flow of plain lists.
 */
package com.lorvarix.library.data.remote.removalplannedcoinlist

import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.ExpiryCoin
import com.lorvarix.api.common.model.RestrictionContent
import kotlinx.coroutines.flow.Flow

interface RemovalPlannedCoinListRemoteDataSource {
    /**
     * offset and limit select the page. In the default implementation, a later page of the same
     * type fails when the last response had no next page.
     */
    fun getRemovalPlannedCoinList(
            token: AuthToken,
            userId: String,
            type: BalanceType,
            isExpirableOnly: Boolean,
            offset: Int,
            limit: Int
    ): Flow<List<ExpiryCoin>>
    fun getRestrictionContents(token: AuthToken, restrictionId: String) : Flow<List<RestrictionContent>>
}
