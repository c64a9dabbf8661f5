package com.lorvarix.library.domain.di

import dagger.internal.Factory
import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultGetAllPlayBillingReceipt

/**
 * Returns a newly created DefaultGetAllPlayBillingReceipt for each get(), built from the
 * PlayBillingRepository that repositoryProvider yields at call time.
 */
class UseCaseModule_ProvideDefaultGetAllPlayBillingReceiptFactory : Factory<DefaultGetAllPlayBillingReceipt> {
    /**
     * get() applies !!, so a null value throws.
     */
    private var repositoryProvider: Factory<PlayBillingRepository>? = null
    override fun get(): DefaultGetAllPlayBillingReceipt {
        return DefaultGetAllPlayBillingReceipt(repositoryProvider!!.get())
    }
}
