/*
 * Creates DefaultGetComicEpisodePermission from a ComicEpisodeRepository; unlike its neighbours,
 * the constructor accepts a Dagger Factory rather than a plain Provider.
 */
package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultGetComicEpisodePermission
import dagger.internal.Factory
import javax.inject.Provider

class GetComicEpisodePermissionModule_ProvideGetComicEpisodePermissionFactory(
    private val module: GetComicEpisodePermissionModule,
    repositoryProvider: Factory<ComicEpisodeRepository>
) : Factory<Any> {
    /**
     * Factory extends Provider, so the argument is stored under the wider Provider type and used
     * the same way as in the other factories.
     */
    private val repositoryProvider: Provider<ComicEpisodeRepository> = repositoryProvider

    override fun get(): Any {
        val repository = repositoryProvider.get()
        return DefaultGetComicEpisodePermission(repository)
    }
}
