package com.lorvarix.library.domain.di

import dagger.internal.Factory as c
import com.lorvarix.library.data.billing.play.PlayBillingRepository
import com.lorvarix.library.domain.billing.play.DefaultSetPlayBillingReceipt

class UseCaseModule_ProvideDefaultSetPlayBillingReceiptFactory : c<DefaultSetPlayBillingReceipt> {
    private var repositoryProvider: c<PlayBillingRepository>? = null
    /**
     * New instance per call; the repository comes from repositoryProvider, which must be non-null.
     */
    override fun get(): DefaultSetPlayBillingReceipt {
        return DefaultSetPlayBillingReceipt(repositoryProvider!!.get())
    }

}
