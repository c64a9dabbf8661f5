/*
 * Supplies an explore repository for the activity module: get resolves the cache data source,
 * null-checks the module and cache, and returns a new DefaultExploreRepository built from the
 * cache alone.
 */
package com.lorvarix.library.data.explore.di;

import com.lorvarix.library.data.cache.explore.ExploreCacheDataSource;
import com.lorvarix.library.data.explore.DefaultExploreRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same construction as the ExploreRepositoryModule factory.
 */
public final class ExploreRepositoryActivityModule_ProvideExploreRepositoryFactory implements Factory {
  /**
   * Held only so get can null-check it; no method of the module is called.
   */
  private final ExploreRepositoryActivityModule module;

  private final Provider cacheProvider;

  public ExploreRepositoryActivityModule_ProvideExploreRepositoryFactory(
      ExploreRepositoryActivityModule module, Provider cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public final Object get() {
    ExploreRepositoryActivityModule module = this.module;
    ExploreCacheDataSource cache = (ExploreCacheDataSource) cacheProvider.get();
    // Null check on the module.
    module.getClass();
    Intrinsics.checkNotNull(cache, "cache");
    DefaultExploreRepository.Companion.getClass();
    // Each call constructs a separate instance; no result is stored in the factory.
    return new DefaultExploreRepository(cache);
  }
}
