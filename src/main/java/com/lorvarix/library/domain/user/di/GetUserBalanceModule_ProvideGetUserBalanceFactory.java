/*
 * Builds a DefaultGetUserBalance from a UserRepository that repositoryProvider supplies, creating
 * a new instance on every get() call and returning it as Object.
 */
package com.lorvarix.library.domain.user.di;

import com.lorvarix.library.data.user.UserRepository;
import com.lorvarix.library.domain.user.DefaultGetUserBalance;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class GetUserBalanceModule_ProvideGetUserBalanceFactory implements Provider {
   private GetUserBalanceModule module;
   private Provider<UserRepository> repositoryProvider;

   @Override
   public Object get() {
      GetUserBalanceModule module = this.module;
      // get() reads both fields directly, so repositoryProvider and module must both be set before
      // the first call.
      UserRepository repository = this.repositoryProvider.get();
      Objects.requireNonNull(module);
      Intrinsics.checkNotNullParameter(repository, "repository");
      Objects.requireNonNull(DefaultGetUserBalance.Companion);
      Intrinsics.checkNotNullParameter(repository, "repository");
      return new DefaultGetUserBalance(repository);
   }
}
