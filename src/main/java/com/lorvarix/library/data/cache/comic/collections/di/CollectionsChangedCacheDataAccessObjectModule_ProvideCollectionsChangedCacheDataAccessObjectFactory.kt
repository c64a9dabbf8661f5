/*
 * Supplies the changed-collections data access object. Each get() asks the RoomDataBase provider
 * for a database and reads the object from it.
 */
package com.lorvarix.library.data.cache.comic.collections.di

import dagger.internal.Preconditions

import javax.inject.Provider

import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase

class CollectionsChangedCacheDataAccessObjectModule_ProvideCollectionsChangedCacheDataAccessObjectFactory(
    private val module: CollectionsChangedCacheDataAccessObjectModule,
    private val dataBaseProvider: Provider<RoomDataBase>) : Provider<CollectionsChangedCacheDataAccessObject> {

  override fun get(): CollectionsChangedCacheDataAccessObject {
    val dataBase: RoomDataBase = dataBaseProvider.get()
    val dao: CollectionsChangedCacheDataAccessObject = dataBase.collectionsChangedCacheDataAccessObject()
    // Throws a NullPointerException at once if the database returned null, so null is never passed
    // on to consumers.
    Preconditions.checkNotNull(dao)
    return dao
  }
}
