/*
 * Supplies the banner DAO for comic episodes. It reads the Room database from a provider factory
 * when get is called, takes the DAO from it and rejects null before returning.
 */
package com.lorvarix.library.data.cache.comic.episode.di

import dagger.internal.Preconditions

import dagger.internal.Factory

import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeBannerCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase

/**
 * Create Dao of a comic episode's banner from cache.
 */
public class ComicEpisodeBannerCacheDataAccessObjectModule_ProvideComicEpisodeBannerCacheDataAccessObjectFactory : Factory<Any> {
    private lateinit var module: ComicEpisodeBannerCacheDataAccessObjectModule

    private lateinit var dataBaseProvider: Factory<Any>

    override fun get(): Any {
        val module = this.module
        // The untyped provider result is cast to RoomDataBase; any other type throws
        // ClassCastException here.
        val dataBase = dataBaseProvider.get() as RoomDataBase
        val dao: ComicEpisodeBannerCacheDataAccessObject = dataBase.comicEpisodeBannerCacheDataAccessObject()
        // A null DAO fails fast here with NullPointerException instead of propagating into the
        // data source.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
