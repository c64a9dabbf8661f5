/*
 * Confirms a pending payment by handing its arguments to the injected PlayBillingRepository's
 * confirmPendingPayment. The class holds no state besides the repository, and each call builds a
 * new Flow from it.
 */
package com.lorvarix.library.domain.billing.play

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import Of.u_2
import com.lorvarix.library.data.billing.play.PlayBillingRepository

class DefaultConfirmPlayPendingBillingPayment(
    private val repository: PlayBillingRepository
) : ConfirmPlayPendingBillingPayment {
    override fun confirmPendingBillingPayment(
        userId: Long,
        paymentId: String,
        receipt: Map<*, *>,
    ): Flow<*> {
        return u_2.flowOn(repository.confirmPendingPayment(userId,paymentId,receipt), Dispatchers.IO)
    }

    companion object
}
