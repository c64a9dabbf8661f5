/*
 * Supplies the comic preference access object by asking the RoomDataBase from dataBaseProvider for
 * it on every get() call. The no-argument constructor leaves module and dataBaseProvider unset, so
 * get() on such an instance throws. Only the two-argument constructor prepares the factory for
 * use.
 */
package com.lorvarix.library.data.cache.book.recent.comic.di

import dagger.internal.Preconditions
import dagger.internal.Factory
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase

public class RecentBooksComicPreferenceCacheDataAccessObjectModule_ProvideRecentBooksComicPreferenceCacheDataAccessObjectFactory : Factory<Any> {
  private lateinit var module: RecentBooksComicPreferenceCacheDataAccessObjectModule

  private lateinit var dataBaseProvider: Factory<RoomDataBase>

  public constructor()

  public constructor(
      module: RecentBooksComicPreferenceCacheDataAccessObjectModule,
      dataBaseProvider: Factory<RoomDataBase>,
  ) {
    this.module = module
    this.dataBaseProvider = dataBaseProvider
  }

  override fun get(): Any {
    val dataBase: RoomDataBase = dataBaseProvider.get()
    val dao: RecentBooksComicPreferenceCacheDataAccessObject =
        dataBase.recentBooksComicPreferenceCacheDataAccessObject()
    // Throws if the database returned null, so a null access object is never handed to the data
    // source factory.
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }
}
