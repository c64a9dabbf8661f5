package com.lorvarix.library.data.billing.play

import kotlinx.coroutines.flow.Flow as i

/**
 * Play purchase storage plus payment reserve and confirmation calls.
 */
interface PlayBillingRepository {

    fun getPurchase(purchaseToken: String): i<*>

    /**
     * Accepts a null list, which is passed through to the implementation.
     */
    fun savePurchases(purchases: List<*>?): i<*>

    fun getPurchases(): i<*>

    fun confirm(
            user: Long,
            paymentId: String,
            receipt: Map<*, *>
    ): i<*>

    fun confirmPendingPayment(
            user: Long,
            paymentId: String,
            receipt: Map<*, *>
    ): i<*>

    fun reserve(
            user: Long,
            locale: String,
            paymentMethodCode: Double,
            campaignId: Int,
            coinProductId: Long,
            currency: String,
            store: String
    ): i<*>

}
