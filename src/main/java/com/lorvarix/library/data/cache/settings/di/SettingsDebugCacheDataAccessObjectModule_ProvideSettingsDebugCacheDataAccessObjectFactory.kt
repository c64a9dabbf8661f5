/*
 * Supplies the settings-debug data access object. get() takes the database from dataBaseProvider
 * and asks it for the object on every call.
 */
package com.lorvarix.library.data.cache.settings.di

import dagger.internal.Preconditions
import dagger.internal.Provider

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataAccessObject

public class SettingsDebugCacheDataAccessObjectModule_ProvideSettingsDebugCacheDataAccessObjectFactory :
    Provider<SettingsDebugCacheDataAccessObject> {
    private lateinit var module: SettingsDebugCacheDataAccessObjectModule

    private lateinit var dataBaseProvider: Provider<RoomDataBase>

    override fun get(): SettingsDebugCacheDataAccessObject {
        val dataBase = dataBaseProvider.get()
        val dao = dataBase.settingsDebugCacheDataAccessObject()
        // Throws NullPointerException if the database returns null, so callers never get null.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
