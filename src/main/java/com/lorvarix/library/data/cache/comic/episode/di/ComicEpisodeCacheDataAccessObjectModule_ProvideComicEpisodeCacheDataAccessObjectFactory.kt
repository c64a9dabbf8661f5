/*
 * Supplies the main comic episode DAO. It obtains the Room database from a provider factory on
 * each get call, asks it for the DAO and rejects a null result.
 */
package com.lorvarix.library.data.cache.comic.episode.di

import dagger.internal.Preconditions

import dagger.internal.Factory

import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase

/**
 * Create DAO of a comic episode from cache database.
 */
public class ComicEpisodeCacheDataAccessObjectModule_ProvideComicEpisodeCacheDataAccessObjectFactory : Factory<Any> {
    private lateinit var module: ComicEpisodeCacheDataAccessObjectModule

    private lateinit var dataBaseProvider: Factory<Any>

    override fun get(): Any {
        val module = this.module
        // Cast needed because the provider is Factory<Any>; a non-database result throws
        // ClassCastException.
        val dataBase = dataBaseProvider.get() as RoomDataBase
        val dao: ComicEpisodeCacheDataAccessObject = dataBase.comicEpisodeCacheDataAccessObject()
        // NullPointerException is thrown here if the database yields null, so get never returns
        // null.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
