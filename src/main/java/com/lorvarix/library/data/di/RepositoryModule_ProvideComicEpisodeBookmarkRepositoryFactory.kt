/*
 * Uses no network source: get() builds a new DefaultComicEpisodeBookmarkRepository from the
 * bookmark cache data source alone.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory
import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkCacheDataSource
import com.lorvarix.library.data.comic.episode.bookmark.DefaultComicEpisodeBookmarkRepository

class RepositoryModule_ProvideComicEpisodeBookmarkRepositoryFactory : Factory<Any> {

    /**
     * Star-projected, so a provider that yields another type fails the cast in get().
     */
    private lateinit var cacheProvider: Factory<*>

    override fun get(): Any = DefaultComicEpisodeBookmarkRepository(cacheProvider.get() as ComicEpisodeBookmarkCacheDataSource)
}
