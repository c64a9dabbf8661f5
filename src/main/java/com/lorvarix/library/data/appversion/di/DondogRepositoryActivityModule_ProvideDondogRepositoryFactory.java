/*
 * A Dagger factory for DondogRepositoryActivityModule. Every get call builds a new
 * DefaultDondogRepository from the AppVersionRemoteDataSource its provider returns. The module is
 * only checked for null through getClass and does not take part in the construction.
 */
package com.lorvarix.library.data.appversion.di;

import com.lorvarix.library.data.appversion.DefaultDondogRepository;
import com.lorvarix.library.data.remote.appversion.AppVersionRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DondogRepositoryActivityModule_ProvideDondogRepositoryFactory implements Factory {
   private final DondogRepositoryActivityModule module;
   private final Provider remoteProvider;

   public DondogRepositoryActivityModule_ProvideDondogRepositoryFactory(DondogRepositoryActivityModule module, Provider remoteProvider) {
      this.module = module;
      this.remoteProvider = remoteProvider;
   }

   @Override
   public final Object get() {
      DondogRepositoryActivityModule module = this.module;
      AppVersionRemoteDataSource remote = (AppVersionRemoteDataSource)this.remoteProvider.get();
      module.getClass();
      // If the provider yields null, this throws before any repository is created.
      Intrinsics.checkNotNullParameter(remote, "remote");
      DefaultDondogRepository.Companion.getClass();
      return new DefaultDondogRepository(remote);
   }
}
