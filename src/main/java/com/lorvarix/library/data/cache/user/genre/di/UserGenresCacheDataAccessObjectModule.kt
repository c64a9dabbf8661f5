/*
 * Gives callers the user genres data access object, taken from the Room database.
 */
package com.lorvarix.library.data.cache.user.genre.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataAccessObject

/**
 * Hands out the database's UserGenresCacheDataAccessObject.
 */
class UserGenresCacheDataAccessObjectModule {

    /**
     * Only forwards to the database, so the database binding must exist before this object can be
     * provided.
     */
    fun provideUserGenresCacheDataAccessObject(dataBase: RoomDataBase): UserGenresCacheDataAccessObject = dataBase.userGenresCacheDataAccessObject()
}
