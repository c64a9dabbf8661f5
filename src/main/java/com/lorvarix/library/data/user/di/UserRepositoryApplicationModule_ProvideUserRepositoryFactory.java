/*
 * Builds a DefaultUserRepository from a cache source and a remote source, each supplied by an
 * injected provider. The module object plays no part in the result and is only checked for null.
 * All construction happens in get(), so the constructor only stores its three arguments.
 */
package com.lorvarix.library.data.user.di;

import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.remote.user.UserRemoteDataSource;
import com.lorvarix.library.data.user.DefaultUserRepository;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

/**
 * Each get() call asks both providers again and passes their results to
 * the DefaultUserRepository constructor, so nothing is kept between calls.
 */
public final class UserRepositoryApplicationModule_ProvideUserRepositoryFactory implements Provider {
   private final UserRepositoryApplicationModule module;
   private final Provider<UserCacheDataSource> cacheProvider;
   private final Provider<UserRemoteDataSource> remoteProvider;

   public UserRepositoryApplicationModule_ProvideUserRepositoryFactory(UserRepositoryApplicationModule module, Provider<UserCacheDataSource> cacheProvider, Provider<UserRemoteDataSource> remoteProvider) {
      this.module = module;
      this.cacheProvider = cacheProvider;
      this.remoteProvider = remoteProvider;
   }

   @Override
   public Object get() {
      UserRepositoryApplicationModule module = this.module;
      // Both providers are called before any null check, so a null module still costs one call to
      // each provider before get() throws.
      UserCacheDataSource cache = this.cacheProvider.get();
      UserRemoteDataSource remote = this.remoteProvider.get();
      Objects.requireNonNull(module);
      // A null from either provider throws here, and the message names the missing value, so the
      // repository is never built without both sources.
      Intrinsics.checkNotNullParameter(cache, "cache");
      Intrinsics.checkNotNullParameter(remote, "remote");
      return new DefaultUserRepository(cache, remote);
   }
}
