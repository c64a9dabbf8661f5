/*
 * Contract for Play purchases: read one purchase by its token or read all of them, save a nullable
 * list, and confirm, confirm-pending or reserve a payment for a user id.
 */
package com.lorvarix.library.data.billing.play

import kotlinx.coroutines.flow.Flow

interface PlayBillingRepository {

    fun getPurchase(purchaseToken: String): Flow<*>

    fun savePurchases(purchases: List<*>?): Flow<*>

    fun getPurchases(): Flow<*>

    fun confirm(
            user: Long,
            paymentId: String,
            receipt: Map<*, *>
    ): Flow<*>

    fun confirmPendingPayment(
            user: Long,
            paymentId: String,
            receipt: Map<*, *>
    ): Flow<*>

    fun reserve(
            user: Long,
            locale: String,
            paymentMethodCode: Double,
            campaignId: Int,
            coinProductId: Long,
            currency: String,
            store: String
    ): Flow<*>

}
