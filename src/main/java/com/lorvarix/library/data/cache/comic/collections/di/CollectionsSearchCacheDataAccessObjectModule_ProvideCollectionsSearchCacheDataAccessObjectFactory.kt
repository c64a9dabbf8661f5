/*
 * Supplies the search data access object for collections. Each get() call fetches the RoomDataBase
 * from its provider and reads the object from it.
 */
package com.lorvarix.library.data.cache.comic.collections.di

import dagger.internal.Preconditions

import javax.inject.Provider

import com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase

class CollectionsSearchCacheDataAccessObjectModule_ProvideCollectionsSearchCacheDataAccessObjectFactory(
    private val module: CollectionsSearchCacheDataAccessObjectModule,
    private val dataBaseProvider: Provider<RoomDataBase>) : Provider<CollectionsSearchCacheDataAccessObject> {

  override fun get(): CollectionsSearchCacheDataAccessObject {
    val dataBase: RoomDataBase = dataBaseProvider.get()
    val dao: CollectionsSearchCacheDataAccessObject = dataBase.collectionsSearchCacheDataAccessObject()
    // A null result from the database throws a NullPointerException here rather than later in a
    // consumer.
    Preconditions.checkNotNull(dao)
    return dao
  }
}
