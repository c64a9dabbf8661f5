/*
 * A Dagger factory whose get call builds a new DefaultBannerRepository around the
 * BannerRemoteDataSource fetched from its provider. Apart from a getClass null check,
 * BannerRepositoryModule plays no role in building the result.
 */
package com.lorvarix.library.data.banner.di;

import com.lorvarix.library.data.banner.DefaultBannerRepository;
import com.lorvarix.library.data.remote.banner.BannerRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BannerRepositoryModule_ProvideBannerRepositoryFactory implements Factory {
   private final BannerRepositoryModule module;
   private final Provider remoteProvider;

   public BannerRepositoryModule_ProvideBannerRepositoryFactory(BannerRepositoryModule module, Provider remoteProvider) {
      this.module = module;
      this.remoteProvider = remoteProvider;
   }

   @Override
   public final Object get() {
      BannerRepositoryModule module = this.module;
      BannerRemoteDataSource remote = (BannerRemoteDataSource)this.remoteProvider.get();
      module.getClass();
      // A null data source from the provider throws here, so no repository is created.
      Intrinsics.checkNotNullParameter(remote, "remote");
      DefaultBannerRepository.Companion.getClass();
      return new DefaultBannerRepository(remote);
   }
}
