/*
 * Produces an UpdateStateCacheDataAccessObject by feeding the provider's RoomDataBase into the
 * module's provide method, and rejects a null result.
 */
package com.lorvarix.library.data.cache.update.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.update.UpdateStateCacheDataAccessObject
import dagger.internal.Factory
import javax.inject.Provider

class UpdateStateCacheDataAccessObjectModule_ProvideUpdateStateCacheDataAccessObjectFactory :
        Factory<UpdateStateCacheDataAccessObject> {
    /**
     * Both lateinit fields are assigned only in create; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var module: UpdateStateCacheDataAccessObjectModule
    private lateinit var dataBaseProvider: Provider<RoomDataBase>

    override fun get(): UpdateStateCacheDataAccessObject {
        var `object` = module.provideUpdateStateCacheDataAccessObject(dataBaseProvider.get())
        return checkNotNull(`object`)
    }


    companion object {
        fun create(module: UpdateStateCacheDataAccessObjectModule, dataBase: Provider<RoomDataBase>):
                Factory<UpdateStateCacheDataAccessObject> {
            // create wires a fresh factory to the given module and provider but does not call get,
            // so no database is obtained until a caller asks for one.
            var factory = UpdateStateCacheDataAccessObjectModule_ProvideUpdateStateCacheDataAccessObjectFactory()
            factory.module = module
            factory.dataBaseProvider = dataBase
            return factory
        }

    }
}
