/*
 * Provides the permission-cache use case by resolving a ComicEpisodeRepository lazily and
 * constructing DefaultGetComicEpisodePermissionCache with it whenever get() runs.
 */
package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultGetComicEpisodePermissionCache
import dagger.internal.Factory
import javax.inject.Provider

class GetComicEpisodePermissionCacheModule_ProvideGetComicEpisodePermissionCacheFactory(
    private val module: GetComicEpisodePermissionCacheModule,
    private val repositoryProvider: Provider<ComicEpisodeRepository>
) : Factory<Any> {
    override fun get(): Any {
        // No caching happens here; two get() calls yield two distinct use-case objects, though
        // they may share a repository if the provider does.
        val repository = repositoryProvider.get()
        return DefaultGetComicEpisodePermissionCache(repository)
    }
}
