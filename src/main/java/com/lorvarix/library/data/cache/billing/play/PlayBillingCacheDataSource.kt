package com.lorvarix.library.data.cache.billing.play

import kotlinx.coroutines.flow.Flow

/**
 * Local store of Play purchase receipts, read and written by DefaultPlayBillingRepository.
 */
interface PlayBillingCacheDataSource {

    fun getPurchase(purchaseToken: String): Flow<*>

    /**
     * A null list is passed on as is.
     */
    fun savePurchases(purchases: List<*>?): Flow<*>

    fun getPurchases(): Flow<*>
}
