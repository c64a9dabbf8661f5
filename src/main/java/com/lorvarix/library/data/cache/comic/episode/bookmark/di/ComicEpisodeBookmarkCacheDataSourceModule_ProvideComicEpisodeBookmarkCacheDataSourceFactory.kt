/*
 * Builds a DefaultComicEpisodeBookmarkCacheDataSource each time get is called. It pulls the
 * bookmark time DAO and the bookmark settings DAO from two provider factories and passes them to
 * the constructor in that order. Both providers are typed as Factory<Any>, so each result is cast
 * to its DAO type before use.
 */
package com.lorvarix.library.data.cache.comic.episode.bookmark.di

import dagger.internal.Factory

import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkSettingsCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkTimeCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.episode.bookmark.DefaultComicEpisodeBookmarkCacheDataSource

public class ComicEpisodeBookmarkCacheDataSourceModule_ProvideComicEpisodeBookmarkCacheDataSourceFactory : Factory<Any> {
    private lateinit var module: ComicEpisodeBookmarkCacheDataSourceModule

    private lateinit var daoTimeProvider: Factory<Any>

    private lateinit var daoSettingsProvider: Factory<Any>

    /**
     * Each call constructs a fresh data source; a provider that yields an object of any other type
     * makes its cast throw ClassCastException before the constructor runs.
     */
    override fun get(): Any {
        val module = this.module
        val daoTime = daoTimeProvider.get() as ComicEpisodeBookmarkTimeCacheDataAccessObject
        val daoSettings =
            daoSettingsProvider.get() as ComicEpisodeBookmarkSettingsCacheDataAccessObject
        // The time DAO goes first and the settings DAO second, the same order in which they were
        // fetched above.
        return DefaultComicEpisodeBookmarkCacheDataSource(daoTime, daoSettings)
    }
}
