package com.lorvarix.library.data.cache.user.di

import Wf.g

import Yd.c

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.user.UserAdultPreferenceDataAccessObject

internal class UserAdultPreferenceDataAccessObjectModule_ProvideUserAdultPreferenceDataAccessObjectFactory :
    c<UserAdultPreferenceDataAccessObject> {

    private lateinit var module: UserAdultPreferenceDataAccessObjectModule

    private lateinit var dataBaseProvider: c<RoomDataBase>

    /**
     * Nothing is cached here. Every call reads the database provider again and returns the DAO it
     * supplies.
     */
    override fun get(): UserAdultPreferenceDataAccessObject {
        val dataBase = dataBaseProvider.get()
        return g.m(dataBase.userAdultPreferenceDataAccessObject())
    }

}
