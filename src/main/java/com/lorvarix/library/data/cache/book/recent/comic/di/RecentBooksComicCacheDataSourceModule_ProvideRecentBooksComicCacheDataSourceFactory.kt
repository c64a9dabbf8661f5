/*
 * Builds a DefaultRecentBooksComicCacheDataSource around the access object from daoProvider. The
 * two-argument constructor stores the module and the provider. The no-argument constructor leaves
 * both lateinit fields unset, so get() would throw on it.
 */
package com.lorvarix.library.data.cache.book.recent.comic.di

import dagger.internal.Factory
import com.lorvarix.library.data.cache.book.recent.comic.DefaultRecentBooksComicCacheDataSource
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicPreferenceCacheDataAccessObject

public class RecentBooksComicCacheDataSourceModule_ProvideRecentBooksComicCacheDataSourceFactory() : Factory<Any> {
  private lateinit var module: RecentBooksComicCacheDataSourceModule

  private lateinit var daoProvider: Factory<RecentBooksComicPreferenceCacheDataAccessObject>

  /**
   * get() reads daoProvider, so the factory must be built through this constructor.
   */
  public constructor(
    module: RecentBooksComicCacheDataSourceModule,
    daoProvider: Factory<RecentBooksComicPreferenceCacheDataAccessObject>
  ) : this() {
    this.module = module
    this.daoProvider = daoProvider
  }

  /**
   * Each call fetches the access object again and returns a new data source.
   */
  override fun get(): Any {
    val dao: RecentBooksComicPreferenceCacheDataAccessObject = daoProvider.get()
    return DefaultRecentBooksComicCacheDataSource(dao)
  }
}
