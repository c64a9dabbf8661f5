package com.lorvarix.library.domain.di

import dagger.internal.Factory as c
import com.lorvarix.library.data.coin.CoinRepository
import com.lorvarix.library.domain.coin.DefaultGetCoinCharges

class UseCaseModule_ProvideGetCoinChargesFactory : c<DefaultGetCoinCharges> {

    private var repositoryProvider: c<CoinRepository>? = null

    /**
     * A fresh instance per call, built from whatever CoinRepository the provider returns at that
     * moment.
     */
    override fun get(): DefaultGetCoinCharges {
        return DefaultGetCoinCharges(repositoryProvider!!.get())
    }

}
