/*
 * Returns a new DefaultGenreCacheDataSource on every get() call. The data source takes no
 * constructor arguments, so the only state kept is the module passed in.
 */
package com.lorvarix.library.data.cache.genre.di;

import com.lorvarix.library.data.cache.genre.DefaultGenreCacheDataSource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GenreCacheDataSourceModule_ProvideGenreCacheDataSourceFactory implements Factory {
  private final GenreCacheDataSourceModule module;

  public GenreCacheDataSourceModule_ProvideGenreCacheDataSourceFactory(
      GenreCacheDataSourceModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new DefaultGenreCacheDataSource();
  }
}
