/*
 * Supplies a RecentOriginalCacheDataSource for dependency injection by combining two DAO
 * factories. Each get() call pulls a preference DAO and a comic preference DAO from those
 * factories and wraps them in a DefaultRecentOriginalCacheDataSource. The constructor has to run
 * first, because all three fields are lateinit and get() reads both providers.
 */
package com.lorvarix.library.data.cache.original.recent.di

import dagger.internal.Factory

import com.lorvarix.library.data.cache.original.recent.DefaultRecentOriginalCacheDataSource
import com.lorvarix.library.data.cache.original.recent.RecentOriginalCacheDataSource
import com.lorvarix.library.data.cache.original.recent.RecentOriginalComicPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.original.recent.RecentOriginalPreferenceCacheDataAccessObject

class RecentOriginalCacheDataSourceModule_ProvideRecentOriginalCacheDataSourceFactory : Factory<RecentOriginalCacheDataSource> {
    private lateinit var daoPreferenceProvider: Factory<RecentOriginalPreferenceCacheDataAccessObject>

    private lateinit var daoComicPreferenceProvider: Factory<RecentOriginalComicPreferenceCacheDataAccessObject>

    private lateinit var module: RecentOriginalCacheDataSourceModule

    constructor(
        module: RecentOriginalCacheDataSourceModule,
        daoPreferenceProvider: Factory<RecentOriginalPreferenceCacheDataAccessObject>,
        daoComicPreferenceProvider: Factory<RecentOriginalComicPreferenceCacheDataAccessObject>
    ) {
        this.module = module
        this.daoPreferenceProvider = daoPreferenceProvider
        this.daoComicPreferenceProvider = daoComicPreferenceProvider
    }

    /**
     * Each call builds a new DefaultRecentOriginalCacheDataSource from the providers the
     * constructor takes.
     */
    override fun get(): RecentOriginalCacheDataSource {
        // The preference DAO is fetched before the comic preference DAO. Nothing is cached here,
        // so whether repeated calls share DAO instances depends only on what the two providers
        // return.
        val daoPreference = daoPreferenceProvider.get()
        val daoComicPreference = daoComicPreferenceProvider.get()
        return DefaultRecentOriginalCacheDataSource(daoPreference, daoComicPreference)
    }
}
