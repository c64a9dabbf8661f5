/*
 * Provides DefaultGetUserBalanceForContent for dependency injection. On each get() it draws a
 * UserBalanceRepository from the stored provider and hands it to a newly built use case.
 */
package com.lorvarix.library.domain.user.balance.di;

import com.lorvarix.library.data.user.balance.UserBalanceRepository;
import com.lorvarix.library.domain.user.balance.DefaultGetUserBalanceForContent;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class GetUserBalanceForContentModule_ProvideGetBalanceForContentFactory implements Factory {
  private final GetUserBalanceForContentModule module;

  private final Provider repositoryProvider;

  public GetUserBalanceForContentModule_ProvideGetBalanceForContentFactory(
      GetUserBalanceForContentModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    GetUserBalanceForContentModule module = this.module;
    // The raw Provider returns Object, so this cast is the only type check. A wrong binding
    // throws ClassCastException here.
    UserBalanceRepository repository = (UserBalanceRepository) repositoryProvider.get();
    // These two checks run after the provider call. A null module fails at getClass() with
    // NullPointerException, and a null repository fails at checkNotNullParameter, whose message
    // names "repository".
    module.getClass();
    Intrinsics.checkNotNullParameter(repository, "repository");
    DefaultGetUserBalanceForContent.Companion.getClass();
    return new DefaultGetUserBalanceForContent(repository);
  }
}
