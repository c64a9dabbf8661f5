/*
 * Produces a DefaultUserBalanceRepository by pairing the user cache source with the balance remote
 * source. get() obtains both from their providers, checks the module and both values, and
 * constructs a new repository each time it is called.
 */
package com.lorvarix.library.data.user.balance.di;

import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteDataSource;
import com.lorvarix.library.data.user.balance.DefaultUserBalanceRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class UserBalanceRepositoryModule_ProvideUserBalanceRepositoryFactory implements Factory {
  private final UserBalanceRepositoryModule module;

  /**
   * Raw provider; the cast in get() throws ClassCastException for a wrong type but passes null.
   */
  private final Provider cacheProvider;

  private final Provider remoteProvider;

  public UserBalanceRepositoryModule_ProvideUserBalanceRepositoryFactory(
      UserBalanceRepositoryModule module, Provider cacheProvider,
      Provider remoteProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get() {
    UserBalanceRepositoryModule module = this.module;
    UserCacheDataSource cache = (UserCacheDataSource) cacheProvider.get();
    UserBalanceRemoteDataSource remote = (UserBalanceRemoteDataSource) remoteProvider.get();
    // The module contributes nothing to the repository; this call throws only when the module is
    // null.
    module.getClass();
    d_2.checkNotNullParameter(cache, "cache");
    d_2.checkNotNullParameter(remote, "remote");
    // Reading Companion initializes DefaultUserBalanceRepository's class first; the result of
    // getClass() is thrown away.
    DefaultUserBalanceRepository.Companion.getClass();
    return new DefaultUserBalanceRepository(cache, remote);
  }
}
