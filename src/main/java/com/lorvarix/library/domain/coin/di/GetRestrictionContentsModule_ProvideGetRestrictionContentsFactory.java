/*
 * Provides the restriction-contents object: each get() obtains a CoinRepository from its provider
 * and constructs a new DefaultGetRestrictionContents over it. It depends on the same
 * CoinRepository type that the DefaultGetBalance factories in this package use.
 */
package com.lorvarix.library.domain.coin.di;

import com.lorvarix.library.data.coin.CoinRepository;
import com.lorvarix.library.domain.coin.DefaultGetRestrictionContents;

import javax.inject.Provider;

public final class GetRestrictionContentsModule_ProvideGetRestrictionContentsFactory implements Provider {
  private final GetRestrictionContentsModule module;

  private final Provider<CoinRepository> repositoryProvider;

  public GetRestrictionContentsModule_ProvideGetRestrictionContentsFactory(
      GetRestrictionContentsModule module, Provider<CoinRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    CoinRepository repository = repositoryProvider.get();
    return new DefaultGetRestrictionContents(repository);
  }
}
