/*
 * Supplies a GetCoinCharges to the dependency graph: each get() call asks repositoryProvider for a
 * CoinRepository and wraps it in a new DefaultGetCoinCharges.
 */
package com.lorvarix.library.domain.coin.di

import com.lorvarix.library.data.coin.CoinRepository
import com.lorvarix.library.domain.coin.DefaultGetCoinCharges
import com.lorvarix.library.domain.coin.GetCoinCharges
import javax.inject.Provider
import dagger.internal.Factory

class GetCoinChargesModule_ProvideGetCoinChargesFactory(private val module: GetCoinChargesModule, repositoryProvider: Factory<CoinRepository>) : Factory<GetCoinCharges> {
  private val repositoryProvider: Provider<CoinRepository> = repositoryProvider

  /**
   * A new use case is built on every call, so nothing here is shared between callers except
   * whatever repository the provider hands back.
   */
  override fun get(): GetCoinCharges = DefaultGetCoinCharges(repositoryProvider.get())

}
