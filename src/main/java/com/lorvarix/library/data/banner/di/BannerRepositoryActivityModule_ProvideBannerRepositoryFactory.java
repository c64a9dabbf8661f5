/*
 * A Dagger factory that returns a new DefaultBannerRepository on every get call, wrapping the
 * BannerRemoteDataSource its provider returns. BannerRepositoryActivityModule is only checked for
 * null via getClass and does not take part in building the repository.
 */
package com.lorvarix.library.data.banner.di;

import com.lorvarix.library.data.banner.DefaultBannerRepository;
import com.lorvarix.library.data.remote.banner.BannerRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BannerRepositoryActivityModule_ProvideBannerRepositoryFactory implements Factory {
   private final BannerRepositoryActivityModule module;
   private final Provider remoteProvider;

   public BannerRepositoryActivityModule_ProvideBannerRepositoryFactory(BannerRepositoryActivityModule module, Provider remoteProvider) {
      this.module = module;
      this.remoteProvider = remoteProvider;
   }

   @Override
   public final Object get() {
      BannerRepositoryActivityModule module = this.module;
      BannerRemoteDataSource remote = (BannerRemoteDataSource)this.remoteProvider.get();
      module.getClass();
      // This throws when the provider returns null, so a repository without a data source is never
      // created.
      Intrinsics.checkNotNullParameter(remote, "remote");
      DefaultBannerRepository.Companion.getClass();
      return new DefaultBannerRepository(remote);
   }
}
