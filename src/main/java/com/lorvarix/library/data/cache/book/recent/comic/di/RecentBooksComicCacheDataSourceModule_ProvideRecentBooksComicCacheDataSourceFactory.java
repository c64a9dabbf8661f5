/*
 * Supplies a DefaultRecentBooksComicCacheDataSource to the dependency graph. Each get() pulls a
 * RecentBooksComicPreferenceCacheDataAccessObject from daoProvider, passes it to
 * Intrinsics.checkNotNullParameter under the name "dao", and wraps it in a new data source.
 */
package com.lorvarix.library.data.cache.book.recent.comic.di;

import com.lorvarix.library.data.cache.book.recent.comic.DefaultRecentBooksComicCacheDataSource;
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicPreferenceCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecentBooksComicCacheDataSourceModule_ProvideRecentBooksComicCacheDataSourceFactory implements Factory<DefaultRecentBooksComicCacheDataSource> {
  private final RecentBooksComicCacheDataSourceModule module;

  private final Provider<RecentBooksComicPreferenceCacheDataAccessObject> daoProvider;

  public RecentBooksComicCacheDataSourceModule_ProvideRecentBooksComicCacheDataSourceFactory(
      RecentBooksComicCacheDataSourceModule module,
      Provider<RecentBooksComicPreferenceCacheDataAccessObject> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  // Nothing is cached here, so every call builds a new data source. Whether the DAO inside it is
  // shared depends on what daoProvider returns.
  @Override
  public DefaultRecentBooksComicCacheDataSource get() {
    RecentBooksComicPreferenceCacheDataAccessObject dao = daoProvider.get();
    Intrinsics.checkNotNullParameter(dao, "dao");
    return new DefaultRecentBooksComicCacheDataSource(dao);
  }
}
