/*
 * Builds a DefaultCollectionsCacheDataSource from three data access objects, each pulled from its
 * own Provider when get() is called. get() resolves the preference, changed and search providers
 * in that order and hands the results to the static helper, which passes them to the data source
 * constructor.
 */
package com.lorvarix.library.data.cache.comic.collections.di

import javax.inject.Provider

import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.collections.DefaultCollectionsCacheDataSource

class CollectionsCacheDataSourceModule_ProvideCollectionsCacheDataSourceFactory(
    private val module: CollectionsCacheDataSourceModule,
    private val daoPreferenceProvider: Provider<CollectionsPreferenceCacheDataAccessObject>,
    private val daoChangedProvider: Provider<CollectionsChangedCacheDataAccessObject>,
    private val daoSearchProvider: Provider<CollectionsSearchCacheDataAccessObject>) : Provider<DefaultCollectionsCacheDataSource> {

  /**
   * Each call asks all three providers again, so whether the same DAO instances are reused depends
   * on how those providers are scoped.
   */
  override fun get(): DefaultCollectionsCacheDataSource {
    return provideCollectionsCacheDataSource(module, daoPreferenceProvider.get(), daoChangedProvider.get(), daoSearchProvider.get())
  }

  companion object {
    @JvmStatic
    fun provideCollectionsCacheDataSource(
        instance: CollectionsCacheDataSourceModule, daoPreference: CollectionsPreferenceCacheDataAccessObject,
        daoChanged: CollectionsChangedCacheDataAccessObject,
        daoSearch: CollectionsSearchCacheDataAccessObject): DefaultCollectionsCacheDataSource {
      return DefaultCollectionsCacheDataSource(daoPreference, daoChanged, daoSearch)
    }
  }
}
