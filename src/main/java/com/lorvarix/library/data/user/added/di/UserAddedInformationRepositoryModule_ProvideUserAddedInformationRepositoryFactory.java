/*
 * Builds a DefaultUserAddedInformationRepository on demand by combining the shared user cache
 * source with the added-information remote source. get() reads both providers, runs checks on the
 * module and both values, then constructs the repository, and it returns a fresh object on each
 * call.
 */
package com.lorvarix.library.data.user.added.di;

import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.remote.user.added.UserAddedInformationRemoteDataSource;
import com.lorvarix.library.data.user.added.DefaultUserAddedInformationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class UserAddedInformationRepositoryModule_ProvideUserAddedInformationRepositoryFactory implements Factory {
  private final UserAddedInformationRepositoryModule module;

  /**
   * Untyped provider whose value get() casts to UserCacheDataSource.
   */
  private final Provider cacheProvider;

  private final Provider remoteProvider;

  public UserAddedInformationRepositoryModule_ProvideUserAddedInformationRepositoryFactory(
      UserAddedInformationRepositoryModule module, Provider cacheProvider,
      Provider remoteProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get() {
    UserAddedInformationRepositoryModule module = this.module;
    UserCacheDataSource cache = (UserCacheDataSource) cacheProvider.get();
    UserAddedInformationRemoteDataSource remote = (UserAddedInformationRemoteDataSource) remoteProvider.get();
    // The module is never used to build the result; this call throws NullPointerException only if
    // the module is null.
    module.getClass();
    d_2.checkNotNullParameter(cache, "cache");
    d_2.checkNotNullParameter(remote, "remote");
    // Reading the static Companion field initializes the repository class before its constructor
    // runs, and the getClass() result is discarded.
    DefaultUserAddedInformationRepository.Companion.getClass();
    return new DefaultUserAddedInformationRepository(cache, remote);
  }
}
