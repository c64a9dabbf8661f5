/*
 * Supplies DefaultRemoveDefaultPaymentMethodId built on a BillingRepository read from a
 * javax.inject Provider.
 */
package com.lorvarix.library.domain.billing.di

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultRemoveDefaultPaymentMethodId
import dagger.internal.Factory
import javax.inject.Provider

class RemoveDefaultPaymentMethodIdModule_ProvideDefaultRemoveDefaultPaymentMethodIdFactory(
    private val module: RemoveDefaultPaymentMethodIdModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {
    /**
     * The repository is requested from the provider only when get() runs, each call returns a new
     * use case, and a mistyped provider value fails the cast.
     */
    override fun get(): Any {
        return DefaultRemoveDefaultPaymentMethodId(
            repositoryProvider.get() as BillingRepository
        )
    }
}
