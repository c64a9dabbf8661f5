/*
 * Supplies a DefaultSyncUserBalance for SyncUserBalanceActivityModule, wrapping a UserRepository
 * fetched from the provider on each get() call. Every call builds a new object, and the module is
 * only checked for null.
 */
package com.lorvarix.library.domain.user.di;

import com.lorvarix.library.data.user.UserRepository;
import com.lorvarix.library.domain.user.DefaultSyncUserBalance;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class SyncUserBalanceActivityModule_ProvideSyncUserBalanceFactory implements Provider {
   private final SyncUserBalanceActivityModule module;
   private final Provider<UserRepository> repositoryProvider;

   public SyncUserBalanceActivityModule_ProvideSyncUserBalanceFactory(SyncUserBalanceActivityModule module, Provider<UserRepository> repositoryProvider) {
      this.module = module;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public Object get() {
      SyncUserBalanceActivityModule module = this.module;
      UserRepository repository = this.repositoryProvider.get();
      Objects.requireNonNull(module);
      Intrinsics.checkNotNullParameter(repository, "repository");
      // Reading Companion initializes DefaultSyncUserBalance if needed, and the check throws only
      // when that static field holds null.
      Objects.requireNonNull(DefaultSyncUserBalance.Companion);
      Intrinsics.checkNotNullParameter(repository, "repository");
      return new DefaultSyncUserBalance(repository);
   }
}
