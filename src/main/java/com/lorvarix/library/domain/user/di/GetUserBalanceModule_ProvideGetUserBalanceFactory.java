package com.lorvarix.library.domain.user.di;

import com.lorvarix.library.data.user.UserRepository;
import com.lorvarix.library.domain.user.DefaultGetUserBalance;

import java.util.Objects;

import nr.i_2;

import wq.a_2;

/**
 * get() dereferences repositoryProvider and null-checks module, so both fields must be set before
 * the first call.
 */
public final class GetUserBalanceModule_ProvideGetUserBalanceFactory implements a_2 {
   private GetUserBalanceModule module;
   private a_2<UserRepository> repositoryProvider;

   @Override
   public Object get() {
      GetUserBalanceModule module = this.module;
      // The provider is asked before the module null check.
      UserRepository repository = this.repositoryProvider.get();
      Objects.requireNonNull(module);
      i_2.e(repository, "repository");
      Objects.requireNonNull(DefaultGetUserBalance.Companion);
      i_2.e(repository, "repository");
      return new DefaultGetUserBalance(repository, null);
   }
}
