/*
 * Supplies DefaultSetComicEpisodePreference: get() first resolves the ComicEpisodeRepository, then
 * passes it to the use case's constructor and returns the new object.
 */
package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultSetComicEpisodePreference
import dagger.internal.Factory
import javax.inject.Provider

class SetComicEpisodePreferenceModule_ProvideSetComicEpisodePreferenceFactory(
    private val module: SetComicEpisodePreferenceModule,
    private val repositoryProvider: Provider<ComicEpisodeRepository>
) : Factory<Any> {
    override fun get(): Any {
        // The repository must be obtained before construction because
        // DefaultSetComicEpisodePreference takes it as its only constructor argument.
        val repository = repositoryProvider.get()
        return DefaultSetComicEpisodePreference(repository)
    }
}
