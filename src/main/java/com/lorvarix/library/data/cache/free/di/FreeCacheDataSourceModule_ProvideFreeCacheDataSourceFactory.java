/*
 * Builds a DefaultFreeCacheDataSource around a DAO taken from the injected provider. Each get()
 * call queries the provider again and constructs a new data source, so this class keeps no
 * instance between calls.
 */
package com.lorvarix.library.data.cache.free.di;

import com.lorvarix.library.data.cache.free.DefaultFreeCacheDataSource;
import com.lorvarix.library.data.cache.free.FreeCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeCacheDataSourceModule_ProvideFreeCacheDataSourceFactory implements Factory {
  private final FreeCacheDataSourceModule module;

  private final Provider daoProvider;

  public FreeCacheDataSourceModule_ProvideFreeCacheDataSourceFactory(
      FreeCacheDataSourceModule module, Provider daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public Object get() {
    // Because the provider is raw, this cast is the only type check, and a value of another type
    // throws ClassCastException here.
    FreeCacheDataAccessObject dao = (FreeCacheDataAccessObject) daoProvider.get();
    return new DefaultFreeCacheDataSource(dao);
  }
}
