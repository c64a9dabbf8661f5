/*
 * Hands out the recent original preference DAO, taken from the Room database each time get() is
 * called.
 */
package com.lorvarix.library.data.cache.original.recent.di

import dagger.internal.Preconditions

import dagger.internal.Factory

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.original.recent.RecentOriginalPreferenceCacheDataAccessObject

class RecentOriginalPreferenceCacheDataAccessObjectModule_ProvideRecentOriginalPreferenceCacheDataAccessObjectFactory : Factory<RecentOriginalPreferenceCacheDataAccessObject> {
    private lateinit var dataBaseProvider: Factory<RoomDataBase>

    private lateinit var module: RecentOriginalPreferenceCacheDataAccessObjectModule

    /**
     * Resolves the database and reads its preference DAO. The DAO then passes through
     * checkNotNullFromProvides, which throws rather than letting null out.
     */
    override fun get(): RecentOriginalPreferenceCacheDataAccessObject {
        val dataBase = dataBaseProvider.get()
        val dao = dataBase.recentOriginalPreferenceCacheDataAccessObject()
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
