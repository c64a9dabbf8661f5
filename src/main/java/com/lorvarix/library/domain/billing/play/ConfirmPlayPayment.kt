/*
 * Contract for confirming a user's payment from its id and receipt, returning a Flow.
 */
package com.lorvarix.library.domain.billing.play

import kotlinx.coroutines.flow.Flow

interface ConfirmPlayPayment{
    fun confirmPlayPayment(
        userId : Long,
        paymentId: String,
        receipt: Map<*,*>,
    ): Flow<*>
}
