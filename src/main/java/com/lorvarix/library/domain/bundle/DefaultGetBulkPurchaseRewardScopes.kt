/*
 * Exposes the bundle repository's reward-scope stream for one comic as a domain use case, with
 * collection of that stream moved onto the IO dispatcher.
 */
package com.lorvarix.library.domain.bundle

import com.lorvarix.library.data.core.bundle.BulkPurchaseRewardScopes
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.bundle.BundleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetBulkPurchaseRewardScopes(private val repository: BundleRepository) : GetBulkPurchaseRewardScopes {
    /**
     * fetchBundle itself runs on the caller's thread when this is called; flowOn moves only the
     * work done while the flow is collected.
     */
    override fun getBulkPurchaseRewardScopes(comicAlias: String, refresh: Boolean) =
        (repository.fetchBundle(comicAlias, refresh) as Flow<BulkPurchaseRewardScopes>).flowOn(Dispatchers.IO)

    companion object
}
