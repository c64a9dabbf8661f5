/*
 * Supplies Dagger with the free repository from a remote and a cache data source: get resolves
 * both providers, null-checks the module and each source, and constructs a new
 * DefaultFreeRepository with remote first and cache second.
 */
package com.lorvarix.library.data.free.di;

import com.lorvarix.library.data.cache.free.FreeCacheDataSource;
import com.lorvarix.library.data.free.DefaultFreeRepository;
import com.lorvarix.library.data.remote.free.FreeRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class FreeRepositoryModule_ProvideFreeRepositoryFactory implements Factory {
  private final FreeRepositoryModule module;

  private final Provider remoteProvider;

  private final Provider cacheProvider;

  public FreeRepositoryModule_ProvideFreeRepositoryFactory(FreeRepositoryModule module,
      Provider remoteProvider, Provider cacheProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public final Object get() {
    FreeRepositoryModule module = this.module;
    FreeRemoteDataSource remote = (FreeRemoteDataSource) remoteProvider.get();
    // Resolved before any null check, so this provider runs even when the remote source came back
    // null.
    FreeCacheDataSource cache = (FreeCacheDataSource) cacheProvider.get();
    // Null check on the module.
    module.getClass();
    Intrinsics.checkNotNull(remote, "remote");
    Intrinsics.checkNotNull(cache, "cache");
    DefaultFreeRepository.Companion.getClass();
    return new DefaultFreeRepository(remote, cache);
  }
}
