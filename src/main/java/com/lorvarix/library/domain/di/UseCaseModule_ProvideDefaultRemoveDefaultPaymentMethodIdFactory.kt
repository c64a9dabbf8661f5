package com.lorvarix.library.domain.di

import dagger.internal.Factory
import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultRemoveDefaultPaymentMethodId

/**
 * Each get() builds a separate DefaultRemoveDefaultPaymentMethodId from the BillingRepository
 * supplied by repositoryProvider, so the factory holds no use case state.
 */
class UseCaseModule_ProvideDefaultRemoveDefaultPaymentMethodIdFactory : Factory<DefaultRemoveDefaultPaymentMethodId> {
    /**
     * A null here throws from get().
     */
    private var repositoryProvider: Factory<BillingRepository>? = null
    override fun get(): DefaultRemoveDefaultPaymentMethodId {
        return DefaultRemoveDefaultPaymentMethodId(repositoryProvider!!.get())
    }
}
