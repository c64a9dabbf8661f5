/*
 * Supplies a DefaultUserBalanceRepository for an activity-level module. get() obtains the user
 * cache source and the balance remote source from its providers, runs checks on the module and
 * both values, and calls the two-argument constructor, creating a new repository on each call.
 */
package com.lorvarix.library.data.user.balance.di;

import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteDataSource;
import com.lorvarix.library.data.user.balance.DefaultUserBalanceRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class UserBalanceRepositoryActivityModule_ProvideUserBalanceRepositoryFactory implements Factory {
  private final UserBalanceRepositoryActivityModule module;

  /**
   * Raw provider; get() casts its value to UserCacheDataSource.
   */
  private final Provider cacheProvider;

  private final Provider remoteProvider;

  public UserBalanceRepositoryActivityModule_ProvideUserBalanceRepositoryFactory(
      UserBalanceRepositoryActivityModule module, Provider cacheProvider,
      Provider remoteProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get() {
    UserBalanceRepositoryActivityModule module = this.module;
    // The cache provider is called first, then the remote provider; both run before any check, so
    // a failing check does not prevent either call.
    UserCacheDataSource cache = (UserCacheDataSource) cacheProvider.get();
    UserBalanceRemoteDataSource remote = (UserBalanceRemoteDataSource) remoteProvider.get();
    module.getClass();
    d_2.checkNotNullParameter(cache, "cache");
    d_2.checkNotNullParameter(remote, "remote");
    // Accessing Companion triggers class initialization of DefaultUserBalanceRepository; the
    // getClass() value is unused.
    DefaultUserBalanceRepository.Companion.getClass();
    return new DefaultUserBalanceRepository(cache, remote);
  }
}
