/*
 * Assembles the episode-removal use case by pairing a freshly requested ComicEpisodeRepository
 * with a new DefaultRemoveComicEpisode on each get().
 */
package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultRemoveComicEpisode
import dagger.internal.Factory
import javax.inject.Provider

class RemoveComicEpisodeModule_ProvideRemoveComicEpisodeFactory(
    private val module: RemoveComicEpisodeModule,
    private val repositoryProvider: Provider<ComicEpisodeRepository>
) : Factory<Any> {
    override fun get(): Any {
        // If the provider throws while creating the repository, the exception propagates and no
        // use case is built.
        val repository = repositoryProvider.get()
        return DefaultRemoveComicEpisode(repository)
    }
}
