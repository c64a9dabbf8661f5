/*
 * Builds a DefaultPlayBillingCacheDataSource around the access object that daoProvider supplies.
 * Each get() call fetches the object again and returns a new data source.
 */
package com.lorvarix.library.data.cache.billing.play.di

import dagger.internal.Factory
import com.lorvarix.library.data.cache.billing.play.DefaultPlayBillingCacheDataSource
import com.lorvarix.library.data.cache.billing.play.PlayReceiptCacheDataAccessObject

public class PlayBillingCacheDataSourceModule_ProvidePlayBillingCacheDataSourceFactory : Factory<Any> {
  private lateinit var module: PlayBillingCacheDataSourceModule

  private lateinit var daoProvider: Factory<PlayReceiptCacheDataAccessObject>

  override fun get(): Any {
    val dao: PlayReceiptCacheDataAccessObject = daoProvider.get()
    return DefaultPlayBillingCacheDataSource(dao)
  }
}
