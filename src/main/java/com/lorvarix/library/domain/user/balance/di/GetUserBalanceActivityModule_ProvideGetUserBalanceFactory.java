/*
 * Builds DefaultGetUserBalance use cases from a GetUserBalanceActivityModule and a
 * UserBalanceRepository provider. GetUserBalanceModule's factory below builds the same class in
 * the same way.
 */
package com.lorvarix.library.domain.user.balance.di;

import com.lorvarix.library.data.user.balance.UserBalanceRepository;
import com.lorvarix.library.domain.user.balance.DefaultGetUserBalance;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class GetUserBalanceActivityModule_ProvideGetUserBalanceFactory implements Factory {
  private final GetUserBalanceActivityModule module;

  private final Provider repositoryProvider;

  public GetUserBalanceActivityModule_ProvideGetUserBalanceFactory(
      GetUserBalanceActivityModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns Object because Factory is used raw, so callers cast the result. Each call constructs a
   * new DefaultGetUserBalance around the repository it has just fetched.
   */
  @Override
  public final Object get() {
    GetUserBalanceActivityModule module = this.module;
    UserBalanceRepository repository = (UserBalanceRepository) repositoryProvider.get();
    module.getClass();
    Intrinsics.checkNotNullParameter(repository, "repository");
    DefaultGetUserBalance.Companion.getClass();
    return new DefaultGetUserBalance(repository);
  }
}
