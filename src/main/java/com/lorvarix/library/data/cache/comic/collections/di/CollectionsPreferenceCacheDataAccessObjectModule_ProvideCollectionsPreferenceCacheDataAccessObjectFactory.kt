/*
 * Supplies the preference data access object for collections. On every get() call, it fetches the
 * RoomDataBase from its provider and takes the object from that database.
 */
package com.lorvarix.library.data.cache.comic.collections.di

import dagger.internal.Preconditions

import javax.inject.Provider

import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase

class CollectionsPreferenceCacheDataAccessObjectModule_ProvideCollectionsPreferenceCacheDataAccessObjectFactory(
    private val module: CollectionsPreferenceCacheDataAccessObjectModule,
    private val dataBaseProvider: Provider<RoomDataBase>) : Provider<CollectionsPreferenceCacheDataAccessObject> {

  override fun get(): CollectionsPreferenceCacheDataAccessObject {
    val dataBase: RoomDataBase = dataBaseProvider.get()
    val dao: CollectionsPreferenceCacheDataAccessObject = dataBase.collectionsPreferenceCacheDataAccessObject()
    // Fails fast with a NullPointerException on a null result instead of letting it reach the data
    // source.
    Preconditions.checkNotNull(dao)
    return dao
  }
}
