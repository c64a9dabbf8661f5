package com.lorvarix.library.domain.billing.play

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import Of.u_2
import com.lorvarix.library.data.billing.play.PlayBillingRepository

class DefaultRemovePlayBillingReceipt(
    private val repository: PlayBillingRepository
) : RemovePlayBillingReceipt {
    override fun removePlayBillingReceipt(
        purchaseToken: String,
    ): Flow<*> {
        // The purchase token goes unchanged to repository.getPurchase, and the result is wrapped
        // by u_2.flowOn with Dispatchers.IO.
        return u_2.flowOn(repository.getPurchase(purchaseToken), Dispatchers.IO)
    }

    companion object
}
