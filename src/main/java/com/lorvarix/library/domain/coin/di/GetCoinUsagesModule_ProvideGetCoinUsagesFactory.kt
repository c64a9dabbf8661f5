/*
 * Supplies a GetCoinUsages to the dependency graph: each get() call asks repositoryProvider for a
 * CoinRepository and wraps it in a new DefaultGetCoinUsages.
 */
package com.lorvarix.library.domain.coin.di

import com.lorvarix.library.data.coin.CoinRepository
import com.lorvarix.library.domain.coin.DefaultGetCoinUsages
import com.lorvarix.library.domain.coin.GetCoinUsages
import javax.inject.Provider
import dagger.internal.Factory

class GetCoinUsagesModule_ProvideGetCoinUsagesFactory(private val module: GetCoinUsagesModule, repositoryProvider: Factory<CoinRepository>) : Factory<GetCoinUsages> {
  private val repositoryProvider: Provider<CoinRepository> = repositoryProvider

  /**
   * Whether callers share one repository depends only on the provider passed in, since the use
   * case itself is always new.
   */
  override fun get(): GetCoinUsages = DefaultGetCoinUsages(repositoryProvider.get())

}
