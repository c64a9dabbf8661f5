package com.lorvarix.library.data.cache.ranking.di

import dagger.internal.Preconditions as g

import dagger.internal.Factory as c

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.ranking.RankingCacheDataAccessObject

class RankingCacheDataAccessObjectModule_ProvideRankingCacheDataAccessObjectFactory : c<RankingCacheDataAccessObject> {
    private lateinit var dataBaseProvider: c<RoomDataBase>

    private lateinit var module: RankingCacheDataAccessObjectModule

    /**
     * Each call asks the database for its ranking DAO. dataBaseProvider is lateinit and must be
     * assigned before get() runs.
     */
    override fun get(): RankingCacheDataAccessObject {
        val dataBase = dataBaseProvider.get()
        val dao = dataBase.rankingCacheDataAccessObject()
        g.checkNotNullFromProvides(dao)
        return dao
    }
}
