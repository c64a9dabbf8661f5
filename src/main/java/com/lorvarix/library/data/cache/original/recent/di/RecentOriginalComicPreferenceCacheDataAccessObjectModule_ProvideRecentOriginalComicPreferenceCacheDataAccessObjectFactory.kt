/*
 * Hands out the comic preference DAO that the Room database exposes, wherever a
 * RecentOriginalComicPreferenceCacheDataAccessObject is injected. The constructor stores the
 * database provider, and get() then resolves the database and asks it for the DAO. The constructor
 * must therefore run before any get() call.
 */
package com.lorvarix.library.data.cache.original.recent.di

import dagger.internal.Preconditions

import dagger.internal.Factory

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.original.recent.RecentOriginalComicPreferenceCacheDataAccessObject

class RecentOriginalComicPreferenceCacheDataAccessObjectModule_ProvideRecentOriginalComicPreferenceCacheDataAccessObjectFactory : Factory<RecentOriginalComicPreferenceCacheDataAccessObject> {
    private lateinit var dataBaseProvider: Factory<RoomDataBase>

    private lateinit var module: RecentOriginalComicPreferenceCacheDataAccessObjectModule

    constructor(module: RecentOriginalComicPreferenceCacheDataAccessObjectModule, dataBaseProvider: Factory<RoomDataBase>) {
        this.module = module
        this.dataBaseProvider = dataBaseProvider
    }

    /**
     * Each call asks the database for its comic preference DAO, through the dataBaseProvider that
     * the constructor sets.
     */
    override fun get(): RecentOriginalComicPreferenceCacheDataAccessObject {
        val dataBase = dataBaseProvider.get()
        val dao = dataBase.recentOriginalComicPreferenceCacheDataAccessObject()
        // checkNotNullFromProvides throws if the database gave back null, so a null DAO never
        // reaches the caller.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
