package com.lorvarix.library.domain.di

import dagger.internal.Factory as c
import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultReservePlayBillingPayment

class UseCaseModule_ProvideDefaultReservePlayBillingPaymentFactory : c<DefaultReservePlayBillingPayment> {
    private var repositoryProvider: c<PlayBillingRepository>? = null
    /**
     * Each get() yields a distinct DefaultReservePlayBillingPayment built from the provider's
     * current repository.
     */
    override fun get(): DefaultReservePlayBillingPayment {
        return DefaultReservePlayBillingPayment(repositoryProvider!!.get())
    }
}
