/*
 * Creates the rental-setting use case, DefaultSetComicEpisodeRental, around a
 * ComicEpisodeRepository fetched from its provider whenever get() is called.
 */
package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultSetComicEpisodeRental
import dagger.internal.Factory
import javax.inject.Provider

class SetComicEpisodeRentalModule_ProvideSetComicEpisodeRentalFactory(
    private val module: SetComicEpisodeRentalModule,
    private val repositoryProvider: Provider<ComicEpisodeRepository>
) : Factory<Any> {
    /**
     * A new use case is returned per call; any sharing comes only from the repository provider.
     */
    override fun get(): Any {
        val repository = repositoryProvider.get()
        return DefaultSetComicEpisodeRental(repository)
    }
}
