/*
 * Supplies DefaultGetStateUserBalance to the injection graph. get() fetches a
 * UserBalanceRepository from the provider, null-checks the module and then the repository, and
 * constructs a new use case around it.
 */
package com.lorvarix.library.domain.user.balance.di;

import com.lorvarix.library.data.user.balance.UserBalanceRepository;
import com.lorvarix.library.domain.user.balance.DefaultGetStateUserBalance;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class GetStateUserBalanceModule_ProvideGetStateUserBalanceFactory implements Factory {
  private final GetStateUserBalanceModule module;

  private final Provider repositoryProvider;

  public GetStateUserBalanceModule_ProvideGetStateUserBalanceFactory(
      GetStateUserBalanceModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    GetStateUserBalanceModule module = this.module;
    UserBalanceRepository repository = (UserBalanceRepository) repositoryProvider.get();
    module.getClass();
    // A null repository throws with a message naming "repository", and by then the provider has
    // already been called once for this request.
    Intrinsics.checkNotNullParameter(repository, "repository");
    DefaultGetStateUserBalance.Companion.getClass();
    return new DefaultGetStateUserBalance(repository);
  }
}
