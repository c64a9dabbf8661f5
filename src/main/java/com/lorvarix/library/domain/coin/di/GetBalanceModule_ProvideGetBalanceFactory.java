/*
 * Provides DefaultGetBalance through GetBalanceModule, building it exactly as the
 * GetBalanceActivityModule factory does. A CoinRepository is fetched from the provider on each
 * get() and wrapped in a new instance.
 */
package com.lorvarix.library.domain.coin.di;

import com.lorvarix.library.data.coin.CoinRepository;
import com.lorvarix.library.domain.coin.DefaultGetBalance;

import javax.inject.Provider;

public final class GetBalanceModule_ProvideGetBalanceFactory implements Provider {
  private GetBalanceModule module;

  private Provider<CoinRepository> repositoryProvider;

  public GetBalanceModule_ProvideGetBalanceFactory(GetBalanceModule module, Provider<CoinRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    CoinRepository repository = repositoryProvider.get();
    return new DefaultGetBalance(repository);
  }
}
