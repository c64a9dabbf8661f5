/*
 * Provides DefaultGetBalance: each get() takes a CoinRepository from its provider and wraps it in
 * a new DefaultGetBalance. The repository is fetched at call time, so the returned object uses
 * whichever repository instance the provider gives then.
 */
package com.lorvarix.library.domain.coin.di;

import com.lorvarix.library.data.coin.CoinRepository;
import com.lorvarix.library.domain.coin.DefaultGetBalance;

import javax.inject.Provider;

public final class GetBalanceActivityModule_ProvideGetBalanceFactory implements Provider {
  private final GetBalanceActivityModule module;

  private final Provider<CoinRepository> repositoryProvider;

  public GetBalanceActivityModule_ProvideGetBalanceFactory(GetBalanceActivityModule module,
      Provider<CoinRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    CoinRepository repository = repositoryProvider.get();
    return new DefaultGetBalance(repository);
  }
}
