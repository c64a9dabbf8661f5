package com.lorvarix.library.data.cache.series.recent.di;

import com.lorvarix.library.data.cache.series.recent.DefaultZaldaRoCacheDataSource;
import com.lorvarix.library.data.cache.series.recent.ZaldaRoCacheDataAccessObject;

import en.a_2;

import fm.b;

/**
 * Each get wraps the DAO in a new DefaultZaldaRoCacheDataSource, so repeated calls give
 * distinct data sources.
 */
public final class ZaldaRoCacheDataSourceModule_ProvideZaldaRoCacheDataSourceFactory implements b {
  private final ZaldaRoCacheDataSourceModule module;

  private final a_2 daoProvider;

  public ZaldaRoCacheDataSourceModule_ProvideZaldaRoCacheDataSourceFactory(
      ZaldaRoCacheDataSourceModule module,
      a_2 daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public final Object get() {
    // The cast throws ClassCastException for any other DAO type.
    ZaldaRoCacheDataAccessObject dao = (ZaldaRoCacheDataAccessObject) daoProvider.get();
    return new DefaultZaldaRoCacheDataSource(dao);
  }
}
