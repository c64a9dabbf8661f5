/*
 * Supplies the bookmark time DAO. It takes the Room database from a provider factory, asks it for
 * that DAO and rejects a null result before returning it, so lookups happen lazily on each get
 * call.
 */
package com.lorvarix.library.data.cache.comic.episode.bookmark.di

import dagger.internal.Preconditions

import dagger.internal.Factory

import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkTimeCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase

public class ComicEpisodeBookmarkTimeCacheDataAccessObjectModule_ProvideComicEpisodeBookmarkTimeCacheDataAccessObjectFactory : Factory<Any> {
    private lateinit var module: ComicEpisodeBookmarkTimeCacheDataAccessObjectModule

    private lateinit var dataBaseProvider: Factory<Any>

    override fun get(): Any {
        val module = this.module
        // The untyped provider result must be a RoomDataBase, or this cast throws
        // ClassCastException.
        val dataBase = dataBaseProvider.get() as RoomDataBase
        val dao: ComicEpisodeBookmarkTimeCacheDataAccessObject =
            dataBase.comicEpisodeBookmarkTimeCacheDataAccessObject()
        // A null DAO from the database fails here with NullPointerException rather than reaching
        // the data source that depends on it.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
