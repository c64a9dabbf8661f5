package com.lorvarix.library.data.di

import dagger.internal.Factory as c
import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkCacheDataSource
import com.lorvarix.library.data.comic.episode.bookmark.DefaultComicEpisodeBookmarkRepository

class RepositoryModule_ProvideComicEpisodeBookmarkRepositoryFactory : c<Any> {

    private lateinit var cacheProvider: c<*>

    /**
     * Built from the cache source alone; this factory wires in no remote source.
     */
    override fun get(): Any = DefaultComicEpisodeBookmarkRepository(cacheProvider.get() as ComicEpisodeBookmarkCacheDataSource)
}
