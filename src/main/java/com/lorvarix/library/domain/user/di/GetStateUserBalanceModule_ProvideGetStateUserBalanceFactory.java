/*
 * Creates DefaultGetStateUserBalance instances over a UserRepository pulled from the provider on
 * every get() call. Two calls therefore yield two separate objects, which may wrap different
 * repositories if the provider itself returns new ones.
 */
package com.lorvarix.library.domain.user.di;

import com.lorvarix.library.data.user.UserRepository;
import com.lorvarix.library.domain.user.DefaultGetStateUserBalance;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class GetStateUserBalanceModule_ProvideGetStateUserBalanceFactory implements Provider {
   private final GetStateUserBalanceModule module;
   private final Provider<UserRepository> repositoryProvider;

   public GetStateUserBalanceModule_ProvideGetStateUserBalanceFactory(GetStateUserBalanceModule module, Provider<UserRepository> repositoryProvider) {
      this.module = module;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public Object get() {
      GetStateUserBalanceModule module = this.module;
      UserRepository repository = this.repositoryProvider.get();
      // The module takes no part in building the result, and this check only makes get() throw
      // when the factory holds a null module.
      Objects.requireNonNull(module);
      Intrinsics.checkNotNullParameter(repository, "repository");
      Objects.requireNonNull(DefaultGetStateUserBalance.Companion);
      Intrinsics.checkNotNullParameter(repository, "repository");
      return new DefaultGetStateUserBalance(repository);
   }
}
