package com.lorvarix.library.data.user.di;

import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.remote.user.UserRemoteDataSource;
import com.lorvarix.library.data.user.DefaultUserRepository;

import en.a_2;

import fm.b;

import app.di7.d_2;

/**
 * Builds a new DefaultUserRepository from a cache and a remote data source on each get(). No
 * instance is kept here.
 */
public final class UserRepositoryActivityModule_ProvideUserRepositoryFactory implements b {
  private final UserRepositoryActivityModule module;

  private final a_2 cacheProvider;

  private final a_2 remoteProvider;

  public UserRepositoryActivityModule_ProvideUserRepositoryFactory(
      UserRepositoryActivityModule module, a_2 cacheProvider,
      a_2 remoteProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get() {
    UserRepositoryActivityModule module = this.module;
    UserCacheDataSource cache = (UserCacheDataSource) cacheProvider.get();
    UserRemoteDataSource remote = (UserRemoteDataSource) remoteProvider.get();
    // Null module throws NullPointerException only after both providers have run.
    module.getClass();
    d_2.z(cache, "cache");
    d_2.z(remote, "remote");
    DefaultUserRepository.Companion.getClass();
    return new DefaultUserRepository(cache, remote);
  }
}
