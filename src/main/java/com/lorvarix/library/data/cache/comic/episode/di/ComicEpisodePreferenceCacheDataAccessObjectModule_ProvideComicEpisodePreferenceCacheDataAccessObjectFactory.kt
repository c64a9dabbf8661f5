/*
 * Supplies the preference DAO for comic episodes. The constructor keeps a module and a database
 * provider, and each get call reads the Room database from the provider, takes the DAO and rejects
 * null before returning it.
 */
package com.lorvarix.library.data.cache.comic.episode.di

import dagger.internal.Preconditions

import dagger.internal.Factory

import com.lorvarix.library.data.cache.comic.episode.ComicEpisodePreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase

/**
 * Create DAO for comic episode preference cache.
 */
public class ComicEpisodePreferenceCacheDataAccessObjectModule_ProvideComicEpisodePreferenceCacheDataAccessObjectFactory : Factory<Any> {
    private lateinit var module: ComicEpisodePreferenceCacheDataAccessObjectModule

    private lateinit var dataBaseProvider: Factory<Any>

    /**
     * Stores both references without calling the provider, so the database is reached lazily, on
     * the first get call.
     */
    constructor(module: ComicEpisodePreferenceCacheDataAccessObjectModule, dataBaseProvider: Factory<Any>) {
        this.module = module
        this.dataBaseProvider = dataBaseProvider
    }

    override fun get(): Any {
        val module = this.module
        // Cast required because the provider yields Any; any other object throws
        // ClassCastException.
        val dataBase = dataBaseProvider.get() as RoomDataBase
        val dao: ComicEpisodePreferenceCacheDataAccessObject = dataBase.comicEpisodePreferenceCacheDataAccessObject()
        // A null DAO fails here with NullPointerException instead of surfacing later in the
        // episode data source.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
