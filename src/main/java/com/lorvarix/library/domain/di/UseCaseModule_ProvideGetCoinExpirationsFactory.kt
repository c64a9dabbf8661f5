package com.lorvarix.library.domain.di

import dagger.internal.Factory as c
import com.lorvarix.library.data.coin.CoinRepository
import com.lorvarix.library.domain.coin.DefaultGetCoinExpirations

class UseCaseModule_ProvideGetCoinExpirationsFactory : c<DefaultGetCoinExpirations> {

    /**
     * Must be non-null before get(), which asserts it with !!.
     */
    private var repositoryProvider: c<CoinRepository>? = null

    override fun get(): DefaultGetCoinExpirations {
        return DefaultGetCoinExpirations(repositoryProvider!!.get())
    }
}
