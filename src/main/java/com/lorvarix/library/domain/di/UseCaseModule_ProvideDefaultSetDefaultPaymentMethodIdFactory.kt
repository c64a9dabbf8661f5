package com.lorvarix.library.domain.di

import dagger.internal.Factory
import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultSetDefaultPaymentMethodId

/**
 * Constructs a DefaultSetDefaultPaymentMethodId around the provider's BillingRepository on each
 * get() call, returning a new instance every time.
 */
class UseCaseModule_ProvideDefaultSetDefaultPaymentMethodIdFactory : Factory<DefaultSetDefaultPaymentMethodId> {
    /**
     * Must be set before get(), which uses !!.
     */
    private var repositoryProvider: Factory<BillingRepository>? = null
    override fun get(): DefaultSetDefaultPaymentMethodId {
        return DefaultSetDefaultPaymentMethodId(repositoryProvider!!.get())
    }
}
