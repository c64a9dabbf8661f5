/*
 * Supplies Dagger with the explore-detail repository, which needs both a remote and a cache data
 * source. get resolves the remote provider, then the cache provider, null-checks the module and
 * both sources, and returns a new DefaultExploreDetailRepository; nothing is kept between calls.
 */
package com.lorvarix.library.data.explore.detail.di;

import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataSource;
import com.lorvarix.library.data.explore.detail.DefaultExploreDetailRepository;
import com.lorvarix.library.data.remote.explore.detail.ExploreDetailRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreDetailRepositoryModule_ProvideExploreDetailRepositoryFactory implements Factory {
  private final ExploreDetailRepositoryModule module;

  private final Provider remoteProvider;

  private final Provider cacheProvider;

  public ExploreDetailRepositoryModule_ProvideExploreDetailRepositoryFactory(
      ExploreDetailRepositoryModule module,
      Provider remoteProvider,
      Provider cacheProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public final Object get() {
    ExploreDetailRepositoryModule module = this.module;
    ExploreDetailRemoteDataSource remote = (ExploreDetailRemoteDataSource) remoteProvider.get();
    // Both providers are resolved before any check, so a null remote is reported only after the
    // cache provider has already run.
    ExploreDetailCacheDataSource cache = (ExploreDetailCacheDataSource) cacheProvider.get();
    // Null check on the module.
    module.getClass();
    // Checks run in argument order, so when both sources are null the error names remote.
    Intrinsics.checkNotNull(remote, "remote");
    Intrinsics.checkNotNull(cache, "cache");
    DefaultExploreDetailRepository.Companion.getClass();
    return new DefaultExploreDetailRepository(remote, cache);
  }
}
