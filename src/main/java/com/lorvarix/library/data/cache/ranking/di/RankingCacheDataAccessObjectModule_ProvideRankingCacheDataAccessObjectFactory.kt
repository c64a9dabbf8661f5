package com.lorvarix.library.data.cache.ranking.di

import Wf.g

import Yd.c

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
        g.m(dao)
        return dao
    }
}
