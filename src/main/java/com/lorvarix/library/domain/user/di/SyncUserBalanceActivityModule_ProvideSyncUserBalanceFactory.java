package com.lorvarix.library.domain.user.di;

import com.lorvarix.library.data.user.UserRepository;
import com.lorvarix.library.domain.user.DefaultSyncUserBalance;

import java.util.Objects;

import nr.i_2;

import wq.a_2;

/**
 * Each get() call builds a new DefaultSyncUserBalance; the application-scoped factory below builds
 * the same type the same way.
 */
public final class SyncUserBalanceActivityModule_ProvideSyncUserBalanceFactory implements a_2 {
   private final SyncUserBalanceActivityModule module;
   private final a_2<UserRepository> repositoryProvider;

   public SyncUserBalanceActivityModule_ProvideSyncUserBalanceFactory(SyncUserBalanceActivityModule module, a_2<UserRepository> repositoryProvider) {
      this.module = module;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public Object get() {
      SyncUserBalanceActivityModule module = this.module;
      // The provider is asked before the module null check, so its failure surfaces first.
      UserRepository repository = this.repositoryProvider.get();
      Objects.requireNonNull(module);
      i_2.e(repository, "repository");
      // Throws NullPointerException if the Companion is null, before construction.
      Objects.requireNonNull(DefaultSyncUserBalance.Companion);
      i_2.e(repository, "repository");
      return new DefaultSyncUserBalance(repository, null);
   }
}
