package com.lorvarix.library.data.user.balance.di;

import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteDataSource;
import com.lorvarix.library.data.user.balance.DefaultUserBalanceRepository;

import en.a_2;

import fm.b;

import app.di7.d_2;

/**
 * Builds a new DefaultUserBalanceRepository from a UserCacheDataSource and a
 * UserBalanceRemoteDataSource on every get().
 */
public final class UserBalanceRepositoryModule_ProvideUserBalanceRepositoryFactory implements b {
  private final UserBalanceRepositoryModule module;

  private final a_2 cacheProvider;

  private final a_2 remoteProvider;

  public UserBalanceRepositoryModule_ProvideUserBalanceRepositoryFactory(
      UserBalanceRepositoryModule module, a_2 cacheProvider,
      a_2 remoteProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get() {
    UserBalanceRepositoryModule module = this.module;
    UserCacheDataSource cache = (UserCacheDataSource) cacheProvider.get();
    UserBalanceRemoteDataSource remote = (UserBalanceRemoteDataSource) remoteProvider.get();
    module.getClass();
    d_2.z(cache, "cache");
    d_2.z(remote, "remote");
    // Accessing Companion initializes DefaultUserBalanceRepository's class, and getClass() fails
    // fast if Companion is null.
    DefaultUserBalanceRepository.Companion.getClass();
    return new DefaultUserBalanceRepository(cache, remote);
  }
}
