package com.lorvarix.library.domain.di

import dagger.internal.Factory
import com.lorvarix.library.data.coin.CoinRepository
import com.lorvarix.library.domain.coin.DefaultGetCoinExpirations

/**
 * Each get() wraps the provider's CoinRepository in a freshly created DefaultGetCoinExpirations,
 * so no instance is shared through this factory.
 */
class UseCaseModule_ProvideGetCoinExpirationsFactory : Factory<DefaultGetCoinExpirations> {

    /**
     * Needs a value for get().
     */
    private var repositoryProvider: Factory<CoinRepository>? = null

    override fun get(): DefaultGetCoinExpirations {
        return DefaultGetCoinExpirations(repositoryProvider!!.get())
    }
}
