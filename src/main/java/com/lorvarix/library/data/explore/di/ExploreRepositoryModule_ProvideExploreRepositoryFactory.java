/*
 * Supplies the explore repository for ExploreRepositoryModule: get pulls the cache data source
 * from its provider, checks the module and cache for null, and returns a new
 * DefaultExploreRepository wrapping that cache.
 */
package com.lorvarix.library.data.explore.di;

import com.lorvarix.library.data.cache.explore.ExploreCacheDataSource;
import com.lorvarix.library.data.explore.DefaultExploreRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreRepositoryModule_ProvideExploreRepositoryFactory implements Factory {
  private final ExploreRepositoryModule module;

  private final Provider cacheProvider;

  public ExploreRepositoryModule_ProvideExploreRepositoryFactory(ExploreRepositoryModule module,
      Provider cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public final Object get() {
    ExploreRepositoryModule module = this.module;
    ExploreCacheDataSource cache = (ExploreCacheDataSource) cacheProvider.get();
    // Null check on the module.
    module.getClass();
    // A null cache throws a NullPointerException naming "cache"; the repository is never built in
    // that case.
    Intrinsics.checkNotNull(cache, "cache");
    DefaultExploreRepository.Companion.getClass();
    return new DefaultExploreRepository(cache);
  }
}
