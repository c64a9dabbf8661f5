package com.lorvarix.library.domain.billing

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetPaymentMethods(private val repository: BillingRepository) : GetPaymentMethods {
    /**
     * refresh goes straight to fetchBillingStatus, and this class adds no caching or retry of its
     * own.
     */
    override fun getPaymentMethods(token: AuthToken?, refresh: Boolean) =
        repository.fetchBillingStatus(token, refresh).flowOn(Dispatchers.IO)

    companion object
}
