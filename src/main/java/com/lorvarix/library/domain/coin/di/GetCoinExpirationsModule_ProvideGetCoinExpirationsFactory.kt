/*
 * Supplies a GetCoinExpirations to the dependency graph: each get() call asks repositoryProvider
 * for a CoinRepository and wraps it in a new DefaultGetCoinExpirations.
 */
package com.lorvarix.library.domain.coin.di

import com.lorvarix.library.data.coin.CoinRepository
import com.lorvarix.library.domain.coin.DefaultGetCoinExpirations
import com.lorvarix.library.domain.coin.GetCoinExpirations
import javax.inject.Provider
import dagger.internal.Factory

class GetCoinExpirationsModule_ProvideGetCoinExpirationsFactory(private val module: GetCoinExpirationsModule, repositoryProvider: Factory<CoinRepository>) : Factory<GetCoinExpirations> {
  /**
   * Dagger's Factory extends javax.inject.Provider, so the constructor argument can be stored
   * under the wider Provider type.
   */
  private val repositoryProvider: Provider<CoinRepository> = repositoryProvider

  override fun get(): GetCoinExpirations = DefaultGetCoinExpirations(repositoryProvider.get())

}
