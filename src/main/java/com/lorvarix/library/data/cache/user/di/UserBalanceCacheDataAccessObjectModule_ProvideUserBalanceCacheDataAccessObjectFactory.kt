/*
 * Supplies the balance cache data access object: every get() first obtains the RoomDataBase from
 * the database provider, then returns that database's balance cache object.
 */
package com.lorvarix.library.data.cache.user.di

import dagger.internal.Preconditions

import dagger.internal.Factory

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.user.UserBalanceCacheDataAccessObject

internal class UserBalanceCacheDataAccessObjectModule_ProvideUserBalanceCacheDataAccessObjectFactory :
    Factory<UserBalanceCacheDataAccessObject> {

    private lateinit var module: UserBalanceCacheDataAccessObjectModule

    private lateinit var dataBaseProvider: Factory<RoomDataBase>

    override fun get(): UserBalanceCacheDataAccessObject {
        val dataBase = dataBaseProvider.get()
        // A null from the database makes this call throw, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(dataBase.userBalanceCacheDataAccessObject())
    }

}
