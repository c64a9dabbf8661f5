/*
 * Supplies the artist DAO for comic episodes. It fetches the Room database from a provider factory
 * on each get call, asks it for the DAO and rejects a null result.
 */
package com.lorvarix.library.data.cache.comic.episode.di

import dagger.internal.Preconditions

import dagger.internal.Factory

import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeArtistCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase

/**
 * Create Dao of a comic episode's artist from cache.
 */
public class ComicEpisodeArtistCacheDataAccessObjectModule_ProvideComicEpisodeArtistCacheDataAccessObjectFactory : Factory<Any> {
    private lateinit var module: ComicEpisodeArtistCacheDataAccessObjectModule

    private lateinit var dataBaseProvider: Factory<Any>

    override fun get(): Any {
        val module = this.module
        // The provider returns Any, so this cast to RoomDataBase throws ClassCastException if it
        // yields something else.
        val dataBase = dataBaseProvider.get() as RoomDataBase
        val dao: ComicEpisodeArtistCacheDataAccessObject = dataBase.comicEpisodeArtistCacheDataAccessObject()
        // Throws NullPointerException when the database returns null, so consumers never receive a
        // null DAO.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
