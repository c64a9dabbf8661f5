package com.lorvarix.library.domain.di

import dagger.internal.Factory
import com.lorvarix.library.data.coin.CoinRepository
import com.lorvarix.library.domain.coin.DefaultGetCoinCharges

/**
 * Builds a new DefaultGetCoinCharges per get() call from the CoinRepository that
 * repositoryProvider returns.
 */
class UseCaseModule_ProvideGetCoinChargesFactory : Factory<DefaultGetCoinCharges> {

    /**
     * get() applies !!, so this must be set first.
     */
    private var repositoryProvider: Factory<CoinRepository>? = null

    override fun get(): DefaultGetCoinCharges {
        return DefaultGetCoinCharges(repositoryProvider!!.get())
    }

}
