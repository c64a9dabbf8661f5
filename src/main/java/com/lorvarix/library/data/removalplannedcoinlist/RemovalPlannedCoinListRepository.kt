/*
 * Declares the data-layer contract for fetching a user's expiry coin list and the contents of one
 * restriction. Each result is a Flow of lists, so callers collect it asynchronously rather than
 * getting a value back.
 */
package com.lorvarix.library.data.removalplannedcoinlist

import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.ExpiryCoin
import com.lorvarix.api.common.model.RestrictionContent
import kotlinx.coroutines.flow.Flow

interface RemovalPlannedCoinListRepository {

    fun getExpiryCoinList(
        token: AuthToken,
        userId: String,
        type: BalanceType,
        isExpirableOnly: Boolean,
        offset: Int,
        limit: Int
    ): Flow<List<ExpiryCoin>>

    fun getRestrictionContents(
        token: AuthToken,
        restrictionId: String
    ): Flow<List<RestrictionContent>>

}
