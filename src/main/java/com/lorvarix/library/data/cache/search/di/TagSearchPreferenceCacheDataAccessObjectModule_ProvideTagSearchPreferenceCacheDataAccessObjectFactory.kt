/*
 * Builds a TagSearchPreferenceCacheDataAccessObject for Dagger by passing the RoomDataBase from a
 * Provider into the module's provide method. Only create sets the two lateinit fields, so calling
 * get on an instance not made by create throws UninitializedPropertyAccessException.
 */
package com.lorvarix.library.data.cache.search.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.search.TagSearchPreferenceCacheDataAccessObject
import dagger.internal.Factory
import javax.inject.Provider

class TagSearchPreferenceCacheDataAccessObjectModule_ProvideTagSearchPreferenceCacheDataAccessObjectFactory : Factory<TagSearchPreferenceCacheDataAccessObject> {
    private lateinit var module:TagSearchPreferenceCacheDataAccessObjectModule
    private lateinit var dataBaseProvider:Provider<RoomDataBase>

    override fun get(): TagSearchPreferenceCacheDataAccessObject {
        var `object` = module.provideTagSearchPreferenceCacheDataAccessObject(dataBaseProvider.get())

        // checkNotNull throws IllegalStateException if the module returns null, so callers never
        // receive a null object.
        return checkNotNull(`object`)
    }

    companion object {
        fun create(module: TagSearchPreferenceCacheDataAccessObjectModule, dataBase: Provider<RoomDataBase>):
                Factory<TagSearchPreferenceCacheDataAccessObject>{

            var factory = TagSearchPreferenceCacheDataAccessObjectModule_ProvideTagSearchPreferenceCacheDataAccessObjectFactory()
            factory.module = module
            factory.dataBaseProvider = dataBase
            return factory
        }

    }
}
