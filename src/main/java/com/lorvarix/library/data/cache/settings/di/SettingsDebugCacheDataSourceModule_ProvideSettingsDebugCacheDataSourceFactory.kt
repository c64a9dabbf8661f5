/*
 * Each get() call wraps the data access object from daoProvider in a new
 * DefaultSettingsDebugCacheDataSource, returned as Any.
 */
package com.lorvarix.library.data.cache.settings.di

import dagger.internal.Provider

import com.lorvarix.library.data.cache.settings.DefaultSettingsDebugCacheDataSource
import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataAccessObject

public class SettingsDebugCacheDataSourceModule_ProvideSettingsDebugCacheDataSourceFactory : Provider<Any> {
    private lateinit var module: SettingsDebugCacheDataSourceModule

    private lateinit var daoProvider: Provider<SettingsDebugCacheDataAccessObject>

    /**
     * Nothing is cached, so two calls give two separate instances.
     */
    override fun get(): Any {
        val dao = daoProvider.get()
        return DefaultSettingsDebugCacheDataSource(dao)
    }
}
