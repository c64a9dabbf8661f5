package com.lorvarix.library.data.cache.book.recent.comic.di

import dagger.internal.Factory as c
import com.lorvarix.library.data.cache.book.recent.comic.DefaultRecentBooksComicCacheDataSource
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicPreferenceCacheDataAccessObject

/**
 * Every get() wraps the DAO from daoProvider in a new DefaultRecentBooksComicCacheDataSource.
 * Nothing is kept here, so each call gives a fresh instance.
 */
public class RecentBooksComicCacheDataSourceModule_ProvideRecentBooksComicCacheDataSourceFactory() : c<Any> {
  private lateinit var module: RecentBooksComicCacheDataSourceModule

  private lateinit var daoProvider: c<RecentBooksComicPreferenceCacheDataAccessObject>

  public constructor(
    module: RecentBooksComicCacheDataSourceModule,
    daoProvider: c<RecentBooksComicPreferenceCacheDataAccessObject>
  ) : this() {
    this.module = module
    this.daoProvider = daoProvider
  }

  override fun get(): Any {
    val dao: RecentBooksComicPreferenceCacheDataAccessObject = daoProvider.get()
    return DefaultRecentBooksComicCacheDataSource(dao)
  }
}
