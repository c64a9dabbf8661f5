/*
 * Constructs a new DefaultCoinRepository around the coin remote data source from remoteProvider
 * whenever get() is called.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory
import com.lorvarix.library.data.coin.DefaultCoinRepository
import com.lorvarix.library.data.remote.coin.CoinRemoteDataSource

class RepositoryModule_ProvideCoinRepositoryFactory : Factory<Any> {

    private lateinit var remoteProvider: Factory<Any>

    override fun get(): Any = DefaultCoinRepository(remoteProvider.get() as CoinRemoteDataSource)
}
