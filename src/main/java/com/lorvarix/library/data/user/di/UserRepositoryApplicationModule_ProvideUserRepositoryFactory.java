package com.lorvarix.library.data.user.di;

import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.remote.user.UserRemoteDataSource;
import com.lorvarix.library.data.user.DefaultUserRepository;

import java.util.Objects;

import nr.i_2;

import wq.a_2;

/**
 * Each get() call asks both providers again and passes their results to
 * DefaultUserRepository.Companion.create, so nothing is kept between calls.
 */
public final class UserRepositoryApplicationModule_ProvideUserRepositoryFactory implements a_2 {
   private final UserRepositoryApplicationModule module;
   private final a_2<UserCacheDataSource> cacheProvider;
   private final a_2<UserRemoteDataSource> remoteProvider;

   public UserRepositoryApplicationModule_ProvideUserRepositoryFactory(UserRepositoryApplicationModule module, a_2<UserCacheDataSource> cacheProvider, a_2<UserRemoteDataSource> remoteProvider) {
      this.module = module;
      this.cacheProvider = cacheProvider;
      this.remoteProvider = remoteProvider;
   }

   @Override
   public Object get() {
      UserRepositoryApplicationModule module = this.module;
      // Both providers are resolved before the module null check, so a throwing provider fails
      // first.
      UserCacheDataSource cache = this.cacheProvider.get();
      UserRemoteDataSource remote = this.remoteProvider.get();
      Objects.requireNonNull(module);
      i_2.e(cache, "cache");
      i_2.e(remote, "remote");
      return DefaultUserRepository.Companion.create(cache, remote);
   }
}
