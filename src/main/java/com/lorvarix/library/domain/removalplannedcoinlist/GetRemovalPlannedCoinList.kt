/*
 * Domain contract for loading an expiry coin list. Its parameters match the repository method one
 * for one, so the default implementation passes them straight through.
 */
package com.lorvarix.library.domain.removalplannedcoinlist

import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.ExpiryCoin
import kotlinx.coroutines.flow.Flow

interface GetRemovalPlannedCoinList {

    fun getExpiryCoinList(
        token: AuthToken,
        userId: String,
        type: BalanceType,
        isExpirableOnly: Boolean,
        offset: Int,
        limit: Int
    ): Flow<List<ExpiryCoin>>

}
