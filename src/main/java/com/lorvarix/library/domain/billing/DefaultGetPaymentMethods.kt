package com.lorvarix.library.domain.billing

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.utils.authorized
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetPaymentMethods(private val repository: BillingRepository) : GetPaymentMethods {
    /**
     * refresh goes straight to getPaymentMethods as its membership flag, and this class adds no
     * caching or retry of its own. Without a token the flow fails as a guest's request would.
     */
    override fun getPaymentMethods(token: AuthToken?, refresh: Boolean) =
        authorized(token) { repository.getPaymentMethods(it, refresh) }.flowOn(Dispatchers.IO)

    companion object
}
