/*
 * Creates a DefaultUserRepository for an activity-level module from a user cache source and a user
 * remote source. get() fetches the cache value first and the remote value second, checks the
 * module and both values, and constructs a new repository on every call.
 */
package com.lorvarix.library.data.user.di;

import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.remote.user.UserRemoteDataSource;
import com.lorvarix.library.data.user.DefaultUserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class UserRepositoryActivityModule_ProvideUserRepositoryFactory implements Factory {
  private final UserRepositoryActivityModule module;

  private final Provider cacheProvider;

  /**
   * Raw provider, cast in get() to UserRemoteDataSource.
   */
  private final Provider remoteProvider;

  public UserRepositoryActivityModule_ProvideUserRepositoryFactory(
      UserRepositoryActivityModule module, Provider cacheProvider,
      Provider remoteProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get() {
    UserRepositoryActivityModule module = this.module;
    UserCacheDataSource cache = (UserCacheDataSource) cacheProvider.get();
    UserRemoteDataSource remote = (UserRemoteDataSource) remoteProvider.get();
    // Throws NullPointerException if the module is null; both providers have run before this
    // point.
    module.getClass();
    d_2.checkNotNullParameter(cache, "cache");
    d_2.checkNotNullParameter(remote, "remote");
    // Touching the static Companion field initializes the repository class before construction.
    DefaultUserRepository.Companion.getClass();
    return new DefaultUserRepository(cache, remote);
  }
}
