package com.lorvarix.library.domain.user.balance.di;

import com.lorvarix.library.data.user.balance.UserBalanceRepository;
import com.lorvarix.library.domain.user.balance.DefaultSyncUserBalance;

import provider.Provider2;

import factory.Factory;

import util.Checks;

public final class SyncUserBalanceApplicationModule_ProvideSyncUserBalanceFactory implements Factory {
  private final SyncUserBalanceApplicationModule module;

  private final Provider2 repositoryProvider;

  public SyncUserBalanceApplicationModule_ProvideSyncUserBalanceFactory(
      SyncUserBalanceApplicationModule module,
      Provider2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Creates one new DefaultSyncUserBalance per call. Whether instances are shared depends on the
   * caller, not on this factory.
   */
  @Override
  public final Object get() {
    SyncUserBalanceApplicationModule module = this.module;
    UserBalanceRepository repository = (UserBalanceRepository) repositoryProvider.get();
    module.getClass();
    Checks.checkParameterNotNull(repository, "repository");
    // Static Companion access initializes DefaultSyncUserBalance first, and getClass() on it
    // throws if Companion is null.
    DefaultSyncUserBalance.Companion.getClass();
    return new DefaultSyncUserBalance(repository);
  }
}
