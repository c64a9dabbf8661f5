package com.lorvarix.library.domain.di

import dagger.internal.Factory
import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultRemovePlayBillingReceipt

/**
 * Builds a new DefaultRemovePlayBillingReceipt per get() call from the PlayBillingRepository that
 * repositoryProvider returns, and caches nothing between calls.
 */
class UseCaseModule_ProvideDefaultRemovePlayBillingReceiptFactory : Factory<DefaultRemovePlayBillingReceipt> {
    /**
     * get() uses !!, so this must be non-null.
     */
    private var repositoryProvider: Factory<PlayBillingRepository>? = null
    override fun get(): DefaultRemovePlayBillingReceipt {
        return DefaultRemovePlayBillingReceipt(repositoryProvider!!.get())
    }
}
