/*
 * Serves stored purchases from PlayBillingCacheDataSource and sends payment confirmation and
 * reservation calls to PlayBillingRemoteDataSource. Reading and saving purchases go only to the
 * cache. confirm, confirmPendingPayment and reserve go only to the remote source, so nothing here
 * writes a confirmed or reserved result back into the cache. Each method wraps the chosen source's
 * flow with Dispatchers.IO through u_2.flowOn and keeps no state of its own.
 */
package com.lorvarix.library.data.billing.play

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow
import Of.u_2

import com.lorvarix.library.data.cache.billing.play.PlayBillingCacheDataSource
import com.lorvarix.library.data.remote.billing.play.PlayBillingRemoteDataSource

class DefaultPlayBillingRepository(
        private val remote: PlayBillingRemoteDataSource,
        private val cache: PlayBillingCacheDataSource
) : PlayBillingRepository {

    override fun getPurchase(
            purchaseToken: String
    ) : Flow<*> = u_2.flowOn(
            cache.getPurchase(purchaseToken),
            Dispatchers.IO
    )

    /**
     * A null list is passed to the cache unchanged, so savePurchases in the cache decides what
     * null means.
     */
    override fun savePurchases(
            purchases: List<*>?
    ): Flow<*> = u_2.flowOn(
            cache.savePurchases(purchases),
            Dispatchers.IO
    )

    override fun getPurchases(): Flow<*> = u_2.flowOn(
            cache.getPurchases(),
            Dispatchers.IO
    )

    /**
     * The receipt is accepted as Map<*, *> but cast to Map<String, String>, because that is the
     * type the remote confirm takes.
     */
    override fun confirm(
            user: Long,
            paymentId: String,
            receipt: Map<*, *>
    ): Flow<*> = u_2.flowOn(
            remote.confirm(
                    user,
                    paymentId,
                    receipt as Map<String, String>
            ),
            Dispatchers.IO
    )

    /**
     * Works like confirm, including the same receipt cast, but goes to the remote pending-payment
     * confirmation.
     */
    override fun confirmPendingPayment(
            user: Long,
            paymentId: String,
            receipt: Map<*, *>
    ): Flow<*> = u_2.flowOn(
            remote.confirmPendingPayment(
                    user,
                    paymentId,
                    receipt as Map<String, String>
            ),
            Dispatchers.IO
    )

    /**
     * All seven arguments reach the remote source in the same order with no conversion.
     */
    override fun reserve(
            user: Long,
            locale: String,
            paymentMethodCode: Double,
            campaignId: Int,
            coinProductId: Long,
            currency: String,
            store: String
    ): Flow<*> = u_2.flowOn(
            remote.reserve(
                    user,
                    locale,
                    paymentMethodCode,
                    campaignId,
                    coinProductId,
                    currency,
                    store
            ),
            Dispatchers.IO
    )

    companion object

}
