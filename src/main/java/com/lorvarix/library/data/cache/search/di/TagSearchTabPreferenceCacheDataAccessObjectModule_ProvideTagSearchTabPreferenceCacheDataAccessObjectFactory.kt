/*
 * Hands out a TagSearchTabPreferenceCacheDataAccessObject by asking its module to build one from
 * the RoomDataBase that the provider yields. The fields are filled only in create, which must be
 * used instead of the bare constructor.
 */
package com.lorvarix.library.data.cache.search.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.search.TagSearchTabPreferenceCacheDataAccessObject
import dagger.internal.Factory
import javax.inject.Provider

class TagSearchTabPreferenceCacheDataAccessObjectModule_ProvideTagSearchTabPreferenceCacheDataAccessObjectFactory :
        Factory<TagSearchTabPreferenceCacheDataAccessObject> {
    private lateinit var module: TagSearchTabPreferenceCacheDataAccessObjectModule
    private lateinit var dataBaseProvider: Provider<RoomDataBase>

    override fun get(): TagSearchTabPreferenceCacheDataAccessObject {
        // The provider is queried on each get call, so each call asks the module again rather than
        // reusing a result held here.
        var `object` = module.provideTagSearchTabPreferenceCacheDataAccessObject(dataBaseProvider.get())

        return checkNotNull(`object`)
    }


    companion object {
        fun create(module: TagSearchTabPreferenceCacheDataAccessObjectModule, dataBase: Provider<RoomDataBase>):
                Factory<TagSearchTabPreferenceCacheDataAccessObject> {

            var factory = TagSearchTabPreferenceCacheDataAccessObjectModule_ProvideTagSearchTabPreferenceCacheDataAccessObjectFactory()
            factory.module = module
            factory.dataBaseProvider = dataBase
            return factory
        }

    }
}
