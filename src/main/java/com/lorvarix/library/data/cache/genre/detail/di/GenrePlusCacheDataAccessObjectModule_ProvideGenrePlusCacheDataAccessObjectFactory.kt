/*
 * Dagger factory whose get passes the RoomDataBase from its provider to the module's provide
 * method. Preconditions.checkNotNullFromProvides throws if that method returns null, so callers
 * never receive a null DAO.
 */
package com.lorvarix.library.data.cache.genre.detail.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.genre.detail.GenrePlusCacheDataAccessObject

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class GenrePlusCacheDataAccessObjectModule_ProvideGenrePlusCacheDataAccessObjectFactory(
    private val module: GenrePlusCacheDataAccessObjectModule,
    private val dataBaseProvider: Provider<RoomDataBase>
) :
    Factory<GenrePlusCacheDataAccessObject> {
    override fun get(): GenrePlusCacheDataAccessObject {
        return Preconditions.checkNotNullFromProvides(
            module.provideGenrePlusCacheDataAccessObject(dataBaseProvider.get())
        )
    }
}
