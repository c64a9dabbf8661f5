package com.lorvarix.library.domain.di

import dagger.internal.Factory
import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultGetDefaultPaymentMethodId

/**
 * Wraps the BillingRepository taken from repositoryProvider in a new
 * DefaultGetDefaultPaymentMethodId on each get() call, and holds no instance.
 */
class UseCaseModule_ProvideDefaultGetDefaultPaymentMethodIdFactory : Factory<DefaultGetDefaultPaymentMethodId> {
    /**
     * Needs a provider set before get().
     */
    private var repositoryProvider: Factory<BillingRepository>? = null
    override fun get(): DefaultGetDefaultPaymentMethodId {
        return DefaultGetDefaultPaymentMethodId(repositoryProvider!!.get())
    }

}
