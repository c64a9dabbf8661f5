package com.lorvarix.library.domain.di

import dagger.internal.Factory
import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultReservePlayBillingPayment

/**
 * Every get() call pulls a PlayBillingRepository from repositoryProvider and constructs a fresh
 * DefaultReservePlayBillingPayment with it, without keeping the result.
 */
class UseCaseModule_ProvideDefaultReservePlayBillingPaymentFactory : Factory<DefaultReservePlayBillingPayment> {
    /**
     * The !! in get() throws while this is null.
     */
    private var repositoryProvider: Factory<PlayBillingRepository>? = null
    override fun get(): DefaultReservePlayBillingPayment {
        return DefaultReservePlayBillingPayment(repositoryProvider!!.get())
    }
}
