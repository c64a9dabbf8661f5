package com.lorvarix.library.data.cache.free.di;

import com.lorvarix.library.data.cache.free.DefaultFreeCacheDataSource;
import com.lorvarix.library.data.cache.free.FreeCacheDataAccessObject;

import en.a_2;

import fm.b;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeCacheDataSourceModule_ProvideFreeCacheDataSourceFactory implements b {
  private final FreeCacheDataSourceModule module;

  private final a_2 daoProvider;

  public FreeCacheDataSourceModule_ProvideFreeCacheDataSourceFactory(
      FreeCacheDataSourceModule module, a_2 daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  // Every call builds a separate DefaultFreeCacheDataSource around the DAO the provider yields at
  // that moment.
  @Override
  public Object get() {
    FreeCacheDataAccessObject dao = (FreeCacheDataAccessObject) daoProvider.get();
    return new DefaultFreeCacheDataSource(dao);
  }
}
