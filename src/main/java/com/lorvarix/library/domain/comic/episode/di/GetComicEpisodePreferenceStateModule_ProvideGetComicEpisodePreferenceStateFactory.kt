/*
 * Wires DefaultGetComicEpisodePreferenceState to a ComicEpisodeRepository: the repository comes
 * from the provider each time get() is called, then a new use case is returned.
 */
package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultGetComicEpisodePreferenceState
import dagger.internal.Factory
import javax.inject.Provider

class GetComicEpisodePreferenceStateModule_ProvideGetComicEpisodePreferenceStateFactory(
    private val module: GetComicEpisodePreferenceStateModule,
    private val repositoryProvider: Provider<ComicEpisodeRepository>
) : Factory<Any> {
    /**
     * The result is typed Any, so the concrete DefaultGetComicEpisodePreferenceState type is
     * hidden from callers.
     */
    override fun get(): Any {
        val repository = repositoryProvider.get()
        return DefaultGetComicEpisodePreferenceState(repository)
    }
}
