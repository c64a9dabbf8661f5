/*
 * Gives callers the data access object for the last chosen tag search tab, taken from the Room
 * database rather than built here.
 */
package com.lorvarix.library.data.cache.search.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.search.TagSearchTabPreferenceCacheDataAccessObject

/**
 * Hands out the database's TagSearchTabPreferenceCacheDataAccessObject.
 */
class TagSearchTabPreferenceCacheDataAccessObjectModule {

    /**
     * Only forwards to the database, so the database binding must exist before this object can be
     * provided.
     */
    fun provideTagSearchTabPreferenceCacheDataAccessObject(dataBase: RoomDataBase): TagSearchTabPreferenceCacheDataAccessObject = dataBase.tagSearchTabPreferenceCacheDataAccessObject()
}
