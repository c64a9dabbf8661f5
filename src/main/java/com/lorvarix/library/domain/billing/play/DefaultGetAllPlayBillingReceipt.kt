package com.lorvarix.library.domain.billing.play

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import Of.u_2
import com.lorvarix.library.data.billing.play.PlayBillingRepository

class DefaultGetAllPlayBillingReceipt(
    private val repository: PlayBillingRepository
) : GetAllPlayBillingReceipt {
    override fun invoke(): Flow<*> {
        // There is no input; every receipt comes from repository.getPurchases, wrapped by u_2.flowOn
        // with Dispatchers.IO.
        return u_2.flowOn(repository.getPurchases(), Dispatchers.IO)
    }

    companion object
}
