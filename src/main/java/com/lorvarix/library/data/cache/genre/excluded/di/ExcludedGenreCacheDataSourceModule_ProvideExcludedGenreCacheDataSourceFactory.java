/*
 * Builds a DefaultExcludedGenreCacheDataSource from a visibility DAO supplied by the injected
 * provider. Each get() call asks the provider again and wraps whatever DAO it returns in a new
 * data source, so the result follows the provider's own lifetime rules rather than any caching
 * here.
 */
package com.lorvarix.library.data.cache.genre.excluded.di;

import com.lorvarix.library.data.cache.genre.excluded.DefaultExcludedGenreCacheDataSource;
import com.lorvarix.library.data.cache.genre.excluded.ExcludedGenresVisibilityCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExcludedGenreCacheDataSourceModule_ProvideExcludedGenreCacheDataSourceFactory implements Factory {
  private final ExcludedGenreCacheDataSourceModule module;

  private final Provider visibilityDaoProvider;

  public ExcludedGenreCacheDataSourceModule_ProvideExcludedGenreCacheDataSourceFactory(
      ExcludedGenreCacheDataSourceModule module,
      Provider visibilityDaoProvider) {
    this.module = module;
    this.visibilityDaoProvider = visibilityDaoProvider;
  }

  @Override
  public Object get() {
    // The raw provider gives no compile-time type, so a value that is not this DAO type fails at
    // this cast rather than later inside the data source.
    ExcludedGenresVisibilityCacheDataAccessObject visibilityDao =
        (ExcludedGenresVisibilityCacheDataAccessObject) visibilityDaoProvider.get();
    return new DefaultExcludedGenreCacheDataSource(visibilityDao);
  }
}
