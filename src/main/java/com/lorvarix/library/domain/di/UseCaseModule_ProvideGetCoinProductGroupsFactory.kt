package com.lorvarix.library.domain.di

import dagger.internal.Factory
import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultGetCoinProductGroups

/**
 * Creates a DefaultGetCoinProductGroups from the BillingRepository supplied by repositoryProvider
 * on each get() call, returning a new object every time.
 */
class UseCaseModule_ProvideGetCoinProductGroupsFactory : Factory<DefaultGetCoinProductGroups> {
    /**
     * Read with !! in get().
     */
    private var repositoryProvider: Factory<BillingRepository>? = null
    override fun get(): DefaultGetCoinProductGroups {
        return DefaultGetCoinProductGroups(repositoryProvider!!.get())
    }
}
