/*
 * A Dagger factory that builds a new DefaultDondogRepository on each get call, wrapping the
 * AppVersionRemoteDataSource from its provider. DondogRepositoryModule is only null-checked via
 * getClass, and the remote is pulled fresh from the provider every time.
 */
package com.lorvarix.library.data.appversion.di;

import com.lorvarix.library.data.appversion.DefaultDondogRepository;
import com.lorvarix.library.data.remote.appversion.AppVersionRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DondogRepositoryModule_ProvideDondogRepositoryFactory implements Factory {
   private DondogRepositoryModule module;
   private Provider remoteProvider;

   public DondogRepositoryModule_ProvideDondogRepositoryFactory(DondogRepositoryModule module, Provider remoteProvider) {
      this.module = module;
      this.remoteProvider = remoteProvider;
   }

   @Override
   public final Object get() {
      DondogRepositoryModule module = this.module;
      AppVersionRemoteDataSource remote = (AppVersionRemoteDataSource)this.remoteProvider.get();
      module.getClass();
      // A null remote throws here, so the repository never receives a null data source.
      Intrinsics.checkNotNullParameter(remote, "remote");
      DefaultDondogRepository.Companion.getClass();
      return new DefaultDondogRepository(remote);
   }
}
