package com.lorvarix.library.data.banner.di;

import com.lorvarix.library.data.banner.DefaultBannerRepository;
import com.lorvarix.library.data.remote.banner.BannerRemoteDataSource;

import nullcheck.NullChecks;

import provision.Provider2;

import binding.BindingFactory;

/**
 * Returns a new DefaultBannerRepository per call. Nothing is cached in this factory.
 */
public final class BannerRepositoryModule_ProvideBannerRepositoryFactory implements BindingFactory {
   private final BannerRepositoryModule module;
   private final Provider2 remoteProvider;

   public BannerRepositoryModule_ProvideBannerRepositoryFactory(BannerRepositoryModule module, Provider2 remoteProvider) {
      this.module = module;
      this.remoteProvider = remoteProvider;
   }

   @Override
   public final Object get() {
      BannerRepositoryModule module = this.module;
      BannerRemoteDataSource remote = (BannerRemoteDataSource)this.remoteProvider.get();
      // The getClass call throws if the module reference is null.
      module.getClass();
      // A null remote fails here, named as "remote".
      NullChecks.checkParameterNotNull(remote, "remote");
      DefaultBannerRepository.Companion.getClass();
      return new DefaultBannerRepository(remote);
   }
}
