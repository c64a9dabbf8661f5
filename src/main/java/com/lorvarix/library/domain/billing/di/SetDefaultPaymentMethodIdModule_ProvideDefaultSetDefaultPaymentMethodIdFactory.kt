/*
 * Supplies DefaultSetDefaultPaymentMethodId around a BillingRepository read from a javax.inject
 * Provider.
 */
package com.lorvarix.library.domain.billing.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultSetDefaultPaymentMethodId
import dagger.internal.Factory
import javax.inject.Provider

class SetDefaultPaymentMethodIdModule_ProvideDefaultSetDefaultPaymentMethodIdFactory(
    private val module: SetDefaultPaymentMethodIdModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {
    /**
     * Each call returns a new instance typed Any, and the cast throws ClassCastException when the
     * provider yields anything other than a BillingRepository.
     */
    override fun get(): Any {
        return DefaultSetDefaultPaymentMethodId(
            repositoryProvider.get() as BillingRepository
        )
    }
}
