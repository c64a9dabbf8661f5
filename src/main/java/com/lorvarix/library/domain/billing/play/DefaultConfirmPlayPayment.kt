package com.lorvarix.library.domain.billing.play

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import Of.u_2
import com.lorvarix.library.data.billing.play.PlayBillingRepository

class DefaultConfirmPlayPayment(
    private val repository: PlayBillingRepository
) : ConfirmPlayPayment {
    override fun confirmPlayPayment(
        userId: Long,
        paymentId: String,
        receipt: Map<*, *>,
    ): Flow<*> {
        // The repository result is passed to u_2.flowOn with Dispatchers.IO before it is returned. The sibling
        // use cases do the same.
        return u_2.flowOn(repository.confirm(userId,paymentId,receipt), Dispatchers.IO)
    }

    companion object
}
