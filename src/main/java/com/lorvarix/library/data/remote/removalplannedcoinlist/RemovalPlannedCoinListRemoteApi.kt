/*
 * Declares the two suspend network calls used by the data source. Each takes the raw token string
 * and returns a response wrapper whose data list may be null, and the coin-list call also carries
 * paging fields.
 */
package com.lorvarix.library.data.remote.removalplannedcoinlist

import com.lorvarix.api.common.model.ExpiryCoin
import com.lorvarix.api.common.model.RestrictionContent
import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.api.common.response.PageableDataResponse

interface RemovalPlannedCoinListRemoteApi {
    suspend fun getRemovalPlannedCoinList(
            token: String,
            userId: String,
            type: String,
            isExpirableOnly: Boolean,
            offset: Int,
            limit: Int
    ): PageableDataResponse<List<ExpiryCoin>?>

    suspend fun getRestrictionContents(token: String, id: String): DataResponse<List<RestrictionContent>?>
}
