/*
 * Builds a DefaultUserBalanceRepository for an application-level module from the user cache source
 * and the balance remote source. get() reads the cache provider before the remote provider, checks
 * the module and both results, and then calls the repository constructor. Nothing is stored, so
 * every call returns a distinct instance.
 */
package com.lorvarix.library.data.user.balance.di;

import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteDataSource;
import com.lorvarix.library.data.user.balance.DefaultUserBalanceRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class UserBalanceRepositoryApplicationModule_ProvideUserBalanceRepositoryFactory implements Factory {
  private final UserBalanceRepositoryApplicationModule module;

  private final Provider cacheProvider;

  /**
   * Untyped provider whose result get() casts to UserBalanceRemoteDataSource.
   */
  private final Provider remoteProvider;

  public UserBalanceRepositoryApplicationModule_ProvideUserBalanceRepositoryFactory(
      UserBalanceRepositoryApplicationModule module,
      Provider cacheProvider,
      Provider remoteProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get() {
    UserBalanceRepositoryApplicationModule module = this.module;
    UserCacheDataSource cache = (UserCacheDataSource) cacheProvider.get();
    UserBalanceRemoteDataSource remote = (UserBalanceRemoteDataSource) remoteProvider.get();
    // A null module raises NullPointerException here, after both dependencies have been fetched.
    module.getClass();
    d_2.checkNotNullParameter(cache, "cache");
    d_2.checkNotNullParameter(remote, "remote");
    // Forces class initialization of the repository through its static Companion field before the
    // constructor call.
    DefaultUserBalanceRepository.Companion.getClass();
    return new DefaultUserBalanceRepository(cache, remote);
  }
}
