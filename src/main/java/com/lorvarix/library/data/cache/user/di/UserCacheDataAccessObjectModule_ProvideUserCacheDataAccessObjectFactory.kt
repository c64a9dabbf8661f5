/*
 * Supplies the user cache data access object by resolving the RoomDataBase through its provider on
 * each get() and returning that database's user cache object.
 */
package com.lorvarix.library.data.cache.user.di

import dagger.internal.Preconditions

import dagger.internal.Factory

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.user.UserCacheDataAccessObject

internal class UserCacheDataAccessObjectModule_ProvideUserCacheDataAccessObjectFactory :
    Factory<UserCacheDataAccessObject> {

    private lateinit var module: UserCacheDataAccessObjectModule

    private lateinit var dataBaseProvider: Factory<RoomDataBase>

    override fun get(): UserCacheDataAccessObject {
        val dataBase = dataBaseProvider.get()
        // A null result raises an exception instead of being returned.
        return Preconditions.checkNotNullFromProvides(dataBase.userCacheDataAccessObject())
    }

}
