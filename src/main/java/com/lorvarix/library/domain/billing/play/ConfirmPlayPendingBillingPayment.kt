/*
 * Contract for confirming a pending payment by user, payment id and receipt, returning a Flow.
 */
package com.lorvarix.library.domain.billing.play

import kotlinx.coroutines.flow.Flow

interface ConfirmPlayPendingBillingPayment {
    fun confirmPendingBillingPayment(
        userId : Long,
        paymentId: String,
        receipt: Map<*,*>,
    ): Flow<*>
}
