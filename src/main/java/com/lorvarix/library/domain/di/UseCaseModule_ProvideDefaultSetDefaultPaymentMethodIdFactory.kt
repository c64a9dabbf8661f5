package com.lorvarix.library.domain.di

import dagger.internal.Factory as c
import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultSetDefaultPaymentMethodId

class UseCaseModule_ProvideDefaultSetDefaultPaymentMethodIdFactory : c<DefaultSetDefaultPaymentMethodId> {
    /**
     * Typed as BillingRepository, not PlayBillingRepository, unlike the Play receipt factories.
     */
    private var repositoryProvider: c<BillingRepository>? = null
    override fun get(): DefaultSetDefaultPaymentMethodId {
        return DefaultSetDefaultPaymentMethodId(repositoryProvider!!.get())
    }
}
