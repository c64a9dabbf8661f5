/*
 * Returns a fresh DefaultPurchaseAllEpisodes per get() call, built around whatever
 * PurchaseRepository the provider returns at that moment, while the constructor only records the
 * module and provider.
 */
package com.lorvarix.library.domain.purchase.di;

import com.lorvarix.library.data.purchase.PurchaseRepository;
import com.lorvarix.library.domain.purchase.DefaultPurchaseAllEpisodes;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PurchaseAllEpisodesModule_ProvidePurchaseAllEpisodesFactory implements Factory {
  private final PurchaseAllEpisodesModule module;
  private final Provider repositoryProvider;

  public PurchaseAllEpisodesModule_ProvidePurchaseAllEpisodesFactory(
      PurchaseAllEpisodesModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    PurchaseRepository repository = (PurchaseRepository) repositoryProvider.get();
    // Callers get a distinct use-case object on each call, even when the provider hands back the
    // same repository.
    return new DefaultPurchaseAllEpisodes(repository);
  }
}
