package com.lorvarix.library.data.cache.series.recent.comic.di;

import com.lorvarix.library.data.cache.series.recent.comic.DefaultZaldaRoComicCacheDataSource;
import com.lorvarix.library.data.cache.series.recent.comic.ZaldaRoComicPreferenceCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get builds a new DefaultZaldaRoComicCacheDataSource; this class keeps no instance, so
 * repeated calls give distinct data sources.
 */
public final class ZaldaRoComicCacheDataSourceModule_ProvideZaldaRoComicCacheDataSourceFactory implements Factory {
  private final ZaldaRoComicCacheDataSourceModule module;

  private final Provider daoProvider;

  public ZaldaRoComicCacheDataSourceModule_ProvideZaldaRoComicCacheDataSourceFactory(
      ZaldaRoComicCacheDataSourceModule module,
      Provider daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public final Object get() {
    // The cast throws ClassCastException unless the DAO source yields a
    // ZaldaRoComicPreferenceCacheDataAccessObject.
    ZaldaRoComicPreferenceCacheDataAccessObject dao = (ZaldaRoComicPreferenceCacheDataAccessObject) daoProvider.get();
    return new DefaultZaldaRoComicCacheDataSource(dao);
  }
}
