/*
 * Lets callers get the genre-plus data access object from the Room database without handling the
 * database itself.
 */
package com.lorvarix.library.data.cache.genre.detail.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.genre.detail.GenrePlusCacheDataAccessObject

/**
 * Hands out the database's GenrePlusCacheDataAccessObject.
 */
class GenrePlusCacheDataAccessObjectModule {

    /**
     * Only forwards to the database, so the database binding must exist before this object can be
     * provided.
     */
    fun provideGenrePlusCacheDataAccessObject(dataBase: RoomDataBase): GenrePlusCacheDataAccessObject = dataBase.genrePlusCacheDataAccessObject()
}
