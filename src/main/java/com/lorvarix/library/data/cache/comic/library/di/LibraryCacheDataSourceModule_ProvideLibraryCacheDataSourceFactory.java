/*
 * Builds a DefaultLibraryCacheDataSource around the library cache data access object taken from
 * daoProvider. Each get() call constructs a new data source.
 */
package com.lorvarix.library.data.cache.comic.library.di;

import com.lorvarix.library.data.cache.comic.library.DefaultLibraryCacheDataSource;
import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LibraryCacheDataSourceModule_ProvideLibraryCacheDataSourceFactory implements Factory {
  private final LibraryCacheDataSourceModule module;

  private final Provider daoProvider;

  public LibraryCacheDataSourceModule_ProvideLibraryCacheDataSourceFactory(
      LibraryCacheDataSourceModule module, Provider daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public final Object get() {
    // The cast requires the provider to yield a LibraryCacheDataAccessObject, and any other object
    // throws a ClassCastException before the data source is built.
    LibraryCacheDataAccessObject dao = (LibraryCacheDataAccessObject) daoProvider.get();
    return new DefaultLibraryCacheDataSource(dao);
  }
}
