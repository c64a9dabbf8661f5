package com.lorvarix.library.domain.billing

import com.lorvarix.library.data.billing.BillingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetDefaultPaymentMethodId(private val repository: BillingRepository) {
    /**
     * The payment method id the cache keeps as default, read on the IO dispatcher.
     */
    fun getDefaultPaymentMethodId(): Flow<*> =
        repository.getDefaultPaymentMethodId().flowOn(Dispatchers.IO)
}
