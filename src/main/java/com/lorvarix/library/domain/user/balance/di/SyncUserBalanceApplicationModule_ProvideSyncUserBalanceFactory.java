/*
 * Creates DefaultSyncUserBalance objects for the injection graph, each built around a
 * UserBalanceRepository obtained from the provider passed to the constructor.
 */
package com.lorvarix.library.domain.user.balance.di;

import com.lorvarix.library.data.user.balance.UserBalanceRepository;
import com.lorvarix.library.domain.user.balance.DefaultSyncUserBalance;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class SyncUserBalanceApplicationModule_ProvideSyncUserBalanceFactory implements Factory {
  private final SyncUserBalanceApplicationModule module;

  private final Provider repositoryProvider;

  public SyncUserBalanceApplicationModule_ProvideSyncUserBalanceFactory(
      SyncUserBalanceApplicationModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    SyncUserBalanceApplicationModule module = this.module;
    UserBalanceRepository repository = (UserBalanceRepository) repositoryProvider.get();
    module.getClass();
    Intrinsics.checkNotNullParameter(repository, "repository");
    DefaultSyncUserBalance.Companion.getClass();
    // A new use case is built on each call and nothing here stores it, so sharing one instance
    // needs caching around this factory.
    return new DefaultSyncUserBalance(repository);
  }
}
