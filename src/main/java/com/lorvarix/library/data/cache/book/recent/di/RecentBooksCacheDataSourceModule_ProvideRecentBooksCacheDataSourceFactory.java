/*
 * Supplies a DefaultRecentBooksCacheDataSource by taking a RecentBooksCacheDataAccessObject from
 * daoProvider, checking it as the "dao" parameter, and constructing a new data source around it.
 */
package com.lorvarix.library.data.cache.book.recent.di;

import com.lorvarix.library.data.cache.book.recent.DefaultRecentBooksCacheDataSource;
import com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecentBooksCacheDataSourceModule_ProvideRecentBooksCacheDataSourceFactory implements Factory<DefaultRecentBooksCacheDataSource> {
  private final RecentBooksCacheDataSourceModule module;

  private final Provider<RecentBooksCacheDataAccessObject> daoProvider;

  public RecentBooksCacheDataSourceModule_ProvideRecentBooksCacheDataSourceFactory(
      RecentBooksCacheDataSourceModule module,
      Provider<RecentBooksCacheDataAccessObject> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public DefaultRecentBooksCacheDataSource get() {
    // Each call asks the provider again and returns a fresh data source instance.
    RecentBooksCacheDataAccessObject dao = daoProvider.get();
    Intrinsics.checkNotNullParameter(dao, "dao");
    return new DefaultRecentBooksCacheDataSource(dao);
  }
}
