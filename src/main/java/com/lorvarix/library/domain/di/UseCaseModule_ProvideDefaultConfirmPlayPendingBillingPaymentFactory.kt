package com.lorvarix.library.domain.di

import dagger.internal.Factory
import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultConfirmPlayPendingBillingPayment

/**
 * On every get() call, fetches a PlayBillingRepository from repositoryProvider and passes it to a
 * newly built DefaultConfirmPlayPendingBillingPayment, so callers never share an instance through
 * this factory.
 */
class UseCaseModule_ProvideDefaultConfirmPlayPendingBillingPaymentFactory : Factory<DefaultConfirmPlayPendingBillingPayment> {
    private var repositoryProvider: Factory<PlayBillingRepository>? = null
    override fun get(): DefaultConfirmPlayPendingBillingPayment {
        return DefaultConfirmPlayPendingBillingPayment(repositoryProvider!!.get())
    }
}
