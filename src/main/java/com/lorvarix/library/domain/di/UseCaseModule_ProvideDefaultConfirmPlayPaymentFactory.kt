package com.lorvarix.library.domain.di

import dagger.internal.Factory as c
import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultConfirmPlayPayment

class UseCaseModule_ProvideDefaultConfirmPlayPaymentFactory : c<DefaultConfirmPlayPayment> {
    private var repositoryProvider: c<PlayBillingRepository>? = null
    /**
     * The repository is fetched from the provider on every call, not held by the factory.
     */
    override fun get(): DefaultConfirmPlayPayment {
        return DefaultConfirmPlayPayment(repositoryProvider!!.get())
    }
}
