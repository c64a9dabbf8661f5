package com.lorvarix.library.data.cache.user.di

import dagger.internal.Preconditions as g

import dagger.internal.Factory as c

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.user.UserCacheDataAccessObject

internal class UserCacheDataAccessObjectModule_ProvideUserCacheDataAccessObjectFactory :
    c<UserCacheDataAccessObject> {

    private lateinit var module: UserCacheDataAccessObjectModule

    private lateinit var dataBaseProvider: c<RoomDataBase>

    /**
     * No instance is kept. Every call fetches the database again and asks it for the DAO.
     */
    override fun get(): UserCacheDataAccessObject {
        val dataBase = dataBaseProvider.get()
        return g.checkNotNullFromProvides(dataBase.userCacheDataAccessObject())
    }

}
