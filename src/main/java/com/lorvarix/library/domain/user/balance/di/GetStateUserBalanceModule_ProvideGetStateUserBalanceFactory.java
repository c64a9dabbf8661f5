package com.lorvarix.library.domain.user.balance.di;

import com.lorvarix.library.data.user.balance.UserBalanceRepository;
import com.lorvarix.library.domain.user.balance.DefaultGetStateUserBalance;

import provider.Provider2;

import factory.Factory;

import util.Checks;

/**
 * Creates DefaultGetStateUserBalance objects from a UserBalanceRepository, the same repository
 * type used by the other balance factories in this package.
 */
public final class GetStateUserBalanceModule_ProvideGetStateUserBalanceFactory implements Factory {
  private final GetStateUserBalanceModule module;

  private final Provider2 repositoryProvider;

  public GetStateUserBalanceModule_ProvideGetStateUserBalanceFactory(
      GetStateUserBalanceModule module,
      Provider2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    GetStateUserBalanceModule module = this.module;
    UserBalanceRepository repository = (UserBalanceRepository) repositoryProvider.get();
    // A null module raises NullPointerException here, and only after repositoryProvider.get() has
    // run.
    module.getClass();
    Checks.checkParameterNotNull(repository, "repository");
    DefaultGetStateUserBalance.Companion.getClass();
    return new DefaultGetStateUserBalance(repository);
  }
}
