package com.lorvarix.library.domain.billing.play

import Of.i

/**
 * A separate contract for pending payments; it takes the same three arguments as
 * ConfirmPlayPayment.
 */
interface ConfirmPlayPendingBillingPayment {
    fun confirmPendingBillingPayment(
        userId : Long,
        paymentId: String,
        receipt: Map<*,*>,
    ): i<*>
}
