/*
 * Produces DefaultGetUserBalance from a GetUserBalanceModule, using the same steps as the
 * activity-module factory: fetch the repository, null-check the module and the repository, then
 * construct.
 */
package com.lorvarix.library.domain.user.balance.di;

import com.lorvarix.library.data.user.balance.UserBalanceRepository;
import com.lorvarix.library.domain.user.balance.DefaultGetUserBalance;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class GetUserBalanceModule_ProvideGetUserBalanceFactory implements Factory {
  private GetUserBalanceModule module;

  private Provider repositoryProvider;

  public GetUserBalanceModule_ProvideGetUserBalanceFactory(GetUserBalanceModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // The module and provider fields are not final, but only the constructor writes them here.
    // get() reads them again on each call.
    GetUserBalanceModule module = this.module;
    UserBalanceRepository repository = (UserBalanceRepository) repositoryProvider.get();
    module.getClass();
    Intrinsics.checkNotNullParameter(repository, "repository");
    DefaultGetUserBalance.Companion.getClass();
    return new DefaultGetUserBalance(repository);
  }
}
