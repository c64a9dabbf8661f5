/*
 * Dagger module that gives the tag search preference data access object to callers by reading it
 * from the Room database.
 */
package com.lorvarix.library.data.cache.search.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.search.TagSearchPreferenceCacheDataAccessObject

/**
 * Hands out the database's TagSearchPreferenceCacheDataAccessObject.
 */
class TagSearchPreferenceCacheDataAccessObjectModule {

    /**
     * Takes the database as an argument, so the database must be provided before this binding can
     * be built.
     */
    fun provideTagSearchPreferenceCacheDataAccessObject(dataBase: RoomDataBase): TagSearchPreferenceCacheDataAccessObject = dataBase.tagSearchPreferenceCacheDataAccessObject()
}
