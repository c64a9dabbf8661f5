/*
 * Supplies DefaultGetDefaultPaymentMethodId built around a BillingRepository from the injected
 * Factory.
 */
package com.lorvarix.library.domain.billing.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultGetDefaultPaymentMethodId
import dagger.internal.Factory

class GetDefaultPaymentMethodIdModule_ProvideDefaultGetDefaultPaymentMethodIdFactory(
    private val module: GetDefaultPaymentMethodIdModule,
    private val repositoryProvider: Factory<*>
) : Factory<Any> {
    /**
     * A new instance is created on each call, and the provider's value must be a BillingRepository
     * or the cast throws ClassCastException.
     */
    override fun get(): Any {
        return DefaultGetDefaultPaymentMethodId(
            repositoryProvider.get() as BillingRepository
        )
    }
}
