/*
 * Supplies the payment-method use case by delegating to BillingRepository and moving the
 * repository flow onto Dispatchers.IO. The list is passed through without filtering or mapping.
 */
package com.lorvarix.library.domain.billing

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.PaymentMethod
import com.lorvarix.library.data.billing.BillingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetPayementMethods private constructor(
    private val repository: BillingRepository
) : GetPaymentMethods {

    /**
     * isMembership is forwarded unchanged, and how it narrows the methods is left to the
     * repository.
     */
    override fun getPaymentMethods(
        token: AuthToken,
        isMembership: Boolean
    ): Flow<List<PaymentMethod>> {
        return repository.getPaymentMethods(token, isMembership)
            .flowOn(Dispatchers.IO)
    }

    companion object {
        /**
         * The only way to build the class, and it returns the interface type.
         */
        fun create(repository: BillingRepository): GetPaymentMethods = DefaultGetPayementMethods(repository)
    }

}
