/*
 * Provides the ranking DAO for injection. On each get() call it takes the Room database from the
 * stored provider and asks it for rankingCacheDataAccessObject. The constructor must run before
 * get(), since both fields are lateinit.
 */
package com.lorvarix.library.data.cache.ranking.di

import dagger.internal.Preconditions

import dagger.internal.Factory

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.ranking.RankingCacheDataAccessObject

class RankingCacheDataAccessObjectModule_ProvideRankingCacheDataAccessObjectFactory : Factory<RankingCacheDataAccessObject> {
    private lateinit var dataBaseProvider: Factory<RoomDataBase>

    private lateinit var module: RankingCacheDataAccessObjectModule

    constructor(module: RankingCacheDataAccessObjectModule, dataBaseProvider: Factory<RoomDataBase>) {
        this.module = module
        this.dataBaseProvider = dataBaseProvider
    }

    override fun get(): RankingCacheDataAccessObject {
        val dataBase = dataBaseProvider.get()
        val dao = dataBase.rankingCacheDataAccessObject()
        // Throws instead of passing on a null DAO from the database.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
