/*
 * Yields a UserGenresCacheDataAccessObject for injection, built by the module from the
 * RoomDataBase that its provider returns.
 */
package com.lorvarix.library.data.cache.user.genre.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataAccessObject
import dagger.internal.Factory
import javax.inject.Provider

class UserGenresCacheDataAccessObjectModule_ProvideUserGenresCacheDataAccessObjectFactory :
        Factory<UserGenresCacheDataAccessObject> {
    private lateinit var module: UserGenresCacheDataAccessObjectModule
    private lateinit var dataBaseProvider: Provider<RoomDataBase>

    override fun get(): UserGenresCacheDataAccessObject {
        var `object` = module.provideUserGenresCacheDataAccessObject(dataBaseProvider.get())
        // A null from the module makes checkNotNull throw IllegalStateException instead of passing
        // null on.
        return checkNotNull(`object`)
    }


    companion object {
        fun create(module: UserGenresCacheDataAccessObjectModule, dataBase: Provider<RoomDataBase>):
                Factory<UserGenresCacheDataAccessObject> {
            // This is the only path that fills module and dataBaseProvider, so the factory is
            // usable only when made here.
            var factory = UserGenresCacheDataAccessObjectModule_ProvideUserGenresCacheDataAccessObjectFactory()
            factory.module = module
            factory.dataBaseProvider = dataBase
            return factory
        }

    }
}
