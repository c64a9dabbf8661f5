/*
 * Assembles a DefaultComicEpisodesRepository from three sources: the episodes remote source, a
 * separate remote source for suggested episodes, and the episodes cache. get() resolves all three
 * from its providers, casts them, and hands them to the static create, which does the
 * construction.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory
import com.lorvarix.library.data.cache.comic.episodes.ComicEpisodesCacheDataSource
import com.lorvarix.library.data.comic.episodes.DefaultComicEpisodesRepository
import com.lorvarix.library.data.remote.comic.episodes.ComicEpisodesRemoteDataSource
import com.lorvarix.library.data.remote.comic.episodes.suggested.ComicEpisodesForSuggestedRemoteDataSource

class RepositoryModule_ProvideComicEpisodesRepositoryFactory : Factory<Any> {

    private lateinit var remoteProvider: Factory<*>

    private lateinit var remoteForSuggestedProvider: Factory<*>

    private lateinit var cacheProvider: Factory<*>

    override fun get(): Any = create(
            remoteProvider.get() as ComicEpisodesRemoteDataSource,
            remoteForSuggestedProvider.get() as ComicEpisodesForSuggestedRemoteDataSource,
            cacheProvider.get() as ComicEpisodesCacheDataSource
    )

    /**
     * Despite their names, create's parameters are the resolved data sources rather than
     * providers, so each call builds a new repository without any factory instance.
     */
    companion object {
        // @JvmStatic also exposes create to Java callers as a static method.
        @JvmStatic
        fun create(
                remoteProvider: ComicEpisodesRemoteDataSource,
                remoteForSuggestedProvider: ComicEpisodesForSuggestedRemoteDataSource,
                cacheProvider: ComicEpisodesCacheDataSource): DefaultComicEpisodesRepository {
            return DefaultComicEpisodesRepository(
                    remoteProvider,
                    remoteForSuggestedProvider,
                    cacheProvider
            )
        }
    }
}
