package com.lorvarix.library.domain.di

import dagger.internal.Factory
import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultSetPlayBillingReceipt

/**
 * Creates a new DefaultSetPlayBillingReceipt from the PlayBillingRepository given by
 * repositoryProvider whenever get() is called, and reuses no instance.
 */
class UseCaseModule_ProvideDefaultSetPlayBillingReceiptFactory : Factory<DefaultSetPlayBillingReceipt> {
    /**
     * A null value makes get() throw.
     */
    private var repositoryProvider: Factory<PlayBillingRepository>? = null
    override fun get(): DefaultSetPlayBillingReceipt {
        return DefaultSetPlayBillingReceipt(repositoryProvider!!.get())
    }

}
