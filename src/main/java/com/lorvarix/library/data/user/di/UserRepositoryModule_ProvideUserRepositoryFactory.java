/*
 * Supplies DefaultUserRepository instances built from the user cache source and the user remote
 * source. On each get() call, both providers are queried, the module and both values are checked,
 * and a new repository is returned, since the factory itself caches nothing.
 */
package com.lorvarix.library.data.user.di;

import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.remote.user.UserRemoteDataSource;
import com.lorvarix.library.data.user.DefaultUserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class UserRepositoryModule_ProvideUserRepositoryFactory implements Factory {
  private final UserRepositoryModule module;

  /**
   * Raw provider whose value get() casts to UserCacheDataSource.
   */
  private final Provider cacheProvider;

  private final Provider remoteProvider;

  public UserRepositoryModule_ProvideUserRepositoryFactory(UserRepositoryModule module,
      Provider cacheProvider,
      Provider remoteProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get() {
    UserRepositoryModule module = this.module;
    UserCacheDataSource cache = (UserCacheDataSource) cacheProvider.get();
    UserRemoteDataSource remote = (UserRemoteDataSource) remoteProvider.get();
    // Has no effect on the result, but a null module throws NullPointerException here.
    module.getClass();
    d_2.checkNotNullParameter(cache, "cache");
    d_2.checkNotNullParameter(remote, "remote");
    // The Companion access initializes DefaultUserRepository's class, and the getClass() value is
    // unused.
    DefaultUserRepository.Companion.getClass();
    return new DefaultUserRepository(cache, remote);
  }
}
