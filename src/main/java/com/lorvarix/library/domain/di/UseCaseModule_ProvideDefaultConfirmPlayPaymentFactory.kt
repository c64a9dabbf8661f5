package com.lorvarix.library.domain.di

import dagger.internal.Factory
import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultConfirmPlayPayment

/**
 * Constructs a new DefaultConfirmPlayPayment around the PlayBillingRepository from
 * repositoryProvider on every get() call, without caching.
 */
class UseCaseModule_ProvideDefaultConfirmPlayPaymentFactory : Factory<DefaultConfirmPlayPayment> {
    /**
     * Dereferenced with !! in get(), so it needs a value first.
     */
    private var repositoryProvider: Factory<PlayBillingRepository>? = null
    override fun get(): DefaultConfirmPlayPayment {
        return DefaultConfirmPlayPayment(repositoryProvider!!.get())
    }
}
