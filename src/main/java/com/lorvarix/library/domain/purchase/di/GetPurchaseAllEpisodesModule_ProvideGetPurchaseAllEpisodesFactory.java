/*
 * Wires a PurchaseRepository into a new DefaultGetPurchaseAllEpisodes each time get() runs. The
 * repository comes from the stored provider at call time, never from the constructor.
 */
package com.lorvarix.library.domain.purchase.di;

import com.lorvarix.library.data.purchase.PurchaseRepository;
import com.lorvarix.library.domain.purchase.DefaultGetPurchaseAllEpisodes;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetPurchaseAllEpisodesModule_ProvideGetPurchaseAllEpisodesFactory implements Factory {
  private final GetPurchaseAllEpisodesModule module;
  private final Provider repositoryProvider;

  public GetPurchaseAllEpisodesModule_ProvideGetPurchaseAllEpisodesFactory(
      GetPurchaseAllEpisodesModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // The raw Provider returns Object, so this cast is where a wrong binding surfaces as
    // ClassCastException.
    PurchaseRepository repository = (PurchaseRepository) repositoryProvider.get();
    return new DefaultGetPurchaseAllEpisodes(repository);
  }
}
