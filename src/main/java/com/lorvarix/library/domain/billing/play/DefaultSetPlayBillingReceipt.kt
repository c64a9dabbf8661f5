/*
 * Saves purchases through PlayBillingRepository.savePurchases and returns that Flow after
 * u_2.flowOn.
 */
package com.lorvarix.library.domain.billing.play

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import Of.u_2
import com.lorvarix.library.data.billing.play.PlayBillingRepository

class DefaultSetPlayBillingReceipt(
    private val repository: PlayBillingRepository
) : SetPlayBillingReceipt {
    override fun setPlayBillingReceipt(
        purchaseList: List<*>?,
    ): Flow<*> {
        // A null list is passed on as null, and the repository decides how to handle it.
        return u_2.flowOn(repository.savePurchases(purchaseList), Dispatchers.IO)
    }

    companion object
}
