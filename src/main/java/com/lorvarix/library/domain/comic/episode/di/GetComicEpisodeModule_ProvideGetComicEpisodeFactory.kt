/*
 * Builds a DefaultGetComicEpisode around a ComicEpisodeRepository obtained from the injected
 * provider, producing a fresh use-case object on every get().
 */
package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultGetComicEpisode
import dagger.internal.Factory
import javax.inject.Provider

class GetComicEpisodeModule_ProvideGetComicEpisodeFactory(
    private val module: GetComicEpisodeModule,
    private val repositoryProvider: Provider<ComicEpisodeRepository>
) : Factory<Any> {
    /**
     * Declared as returning Any, so a caller must cast the result to use it as the episode lookup.
     */
    override fun get(): Any {
        val repository = repositoryProvider.get()
        return DefaultGetComicEpisode(repository)
    }
}
