/*
 * Supplies DefaultSetPurchase objects: get() resolves a PurchaseRepository through the provider
 * and constructs a new use case on it, so nothing is built until it is first requested.
 */
package com.lorvarix.library.domain.purchase.di;

import com.lorvarix.library.data.purchase.PurchaseRepository;
import com.lorvarix.library.domain.purchase.DefaultSetPurchase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetPurchaseModule_ProvideSetPurchaseFactory implements Factory {
  private final SetPurchaseModule module;
  private final Provider repositoryProvider;

  public SetPurchaseModule_ProvideSetPurchaseFactory(SetPurchaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // A provider yielding any type other than PurchaseRepository makes this cast throw.
    PurchaseRepository repository = (PurchaseRepository) repositoryProvider.get();
    return new DefaultSetPurchase(repository);
  }
}
