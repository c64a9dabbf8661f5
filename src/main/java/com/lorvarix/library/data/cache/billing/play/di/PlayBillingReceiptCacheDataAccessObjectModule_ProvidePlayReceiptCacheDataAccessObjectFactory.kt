/*
 * Supplies the receipt access object by asking the PlayRoomDataBase from dataBaseProvider for it
 * on each get() call.
 */
package com.lorvarix.library.data.cache.billing.play.di

import dagger.internal.Preconditions
import dagger.internal.Factory
import com.lorvarix.library.data.cache.billing.play.PlayReceiptCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.play.PlayRoomDataBase

public class PlayBillingReceiptCacheDataAccessObjectModule_ProvidePlayReceiptCacheDataAccessObjectFactory : Factory<Any> {
  private lateinit var module: PlayBillingReceiptCacheDataAccessObjectModule

  private lateinit var dataBaseProvider: Factory<PlayRoomDataBase>

  override fun get(): Any {
    val dataBase: PlayRoomDataBase = dataBaseProvider.get()
    val dao: PlayReceiptCacheDataAccessObject = dataBase.playReceiptCacheDataAccessObject()
    // Throws if the database returned null, so callers always receive a non-null access object.
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }
}
