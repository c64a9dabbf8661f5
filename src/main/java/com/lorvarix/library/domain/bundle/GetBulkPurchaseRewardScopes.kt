/*
 * Contract for streaming one comic's bulk-purchase reward scopes, keyed by alias, with a refresh
 * flag passed on to the source.
 */
package com.lorvarix.library.domain.bundle

import com.lorvarix.library.data.core.bundle.BulkPurchaseRewardScopes
import kotlinx.coroutines.flow.Flow

interface GetBulkPurchaseRewardScopes {
    fun getBulkPurchaseRewardScopes(comicAlias: String, refresh: Boolean): Flow<BulkPurchaseRewardScopes>
}
