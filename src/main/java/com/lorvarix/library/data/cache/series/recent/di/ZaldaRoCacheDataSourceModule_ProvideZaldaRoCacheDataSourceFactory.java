/*
 * Builds the recent-series cache data source around a DAO that is fetched from the injected source
 * on each get.
 */
package com.lorvarix.library.data.cache.series.recent.di;

import com.lorvarix.library.data.cache.series.recent.DefaultZaldaRoCacheDataSource;
import com.lorvarix.library.data.cache.series.recent.ZaldaRoCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get wraps the DAO in a new DefaultZaldaRoCacheDataSource, so repeated calls give
 * distinct data sources.
 */
public final class ZaldaRoCacheDataSourceModule_ProvideZaldaRoCacheDataSourceFactory implements Factory {
  private final ZaldaRoCacheDataSourceModule module;

  private final Provider daoProvider;

  public ZaldaRoCacheDataSourceModule_ProvideZaldaRoCacheDataSourceFactory(
      ZaldaRoCacheDataSourceModule module,
      Provider daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public final Object get() {
    // The cast throws ClassCastException unless the source yields a ZaldaRoCacheDataAccessObject.
    // The DAO is fetched again on each call, so two data sources share one DAO only if the source
    // returns the same object.
    ZaldaRoCacheDataAccessObject dao = (ZaldaRoCacheDataAccessObject) daoProvider.get();
    return new DefaultZaldaRoCacheDataSource(dao);
  }
}
