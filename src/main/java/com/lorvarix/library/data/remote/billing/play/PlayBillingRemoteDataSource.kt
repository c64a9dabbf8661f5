/*
 * Billing operations for the data layer, each returned as a Flow. Reserving takes price, point
 * price, product, currency and store, while confirming takes a payment id and receipt.
 */
package com.lorvarix.library.data.remote.billing.play

import kotlinx.coroutines.flow.Flow

interface PlayBillingRemoteDataSource {
    fun reserve(
        userId: Long,
        locale: String?,
        price: Double,
        pointPrice: Int,
        productId: Long,
        currency: String?,
        store: String?
    ): Flow<*>

    fun confirm(
        userId: Long,
        paymentId: String?,
        receipt: Map<String, String>?
    ): Flow<*>

    /**
     * Takes the same inputs as confirm; because every result is Flow<*>, callers must cast
     * whatever is emitted.
     */
    fun confirmPendingPayment(
        userId: Long,
        paymentId: String?,
        receipt: Map<String, String>?
    ): Flow<*>
}
