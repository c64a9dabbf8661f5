package com.lorvarix.library.domain.di

import dagger.internal.Factory as c
import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.domain.billing.DefaultGetCoinProductGroups

/**
 * Built from BillingRepository, not CoinRepository, matching its billing package.
 */
class UseCaseModule_ProvideGetCoinProductGroupsFactory : c<DefaultGetCoinProductGroups> {
    private var repositoryProvider: c<BillingRepository>? = null
    override fun get(): DefaultGetCoinProductGroups {
        return DefaultGetCoinProductGroups(repositoryProvider!!.get())
    }
}
