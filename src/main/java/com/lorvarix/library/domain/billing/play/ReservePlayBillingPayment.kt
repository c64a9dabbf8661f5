/*
 * Contract for reserving a payment from user, locale, price, count, product, currency and store,
 * returning a Flow.
 */
package com.lorvarix.library.domain.billing.play

import kotlinx.coroutines.flow.Flow

interface ReservePlayBillingPayment {
    fun reservePlayBillingPayment(
        userId: Long,
        locale: String,
        price: Double,
        count: Int,
        productId: Long,
        currency: String,
        store: String,
    ): Flow<*>
}
