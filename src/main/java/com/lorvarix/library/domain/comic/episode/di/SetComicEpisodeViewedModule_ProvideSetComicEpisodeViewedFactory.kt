/*
 * Builds DefaultSetComicEpisodeViewed, the one use case here needing two repositories: get()
 * resolves the episode repository and the HomeRepository, then passes both, in that order, to the
 * constructor.
 */
package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.data.home.HomeRepository
import com.lorvarix.library.domain.comic.episode.DefaultSetComicEpisodeViewed
import dagger.internal.Factory
import javax.inject.Provider

class SetComicEpisodeViewedModule_ProvideSetComicEpisodeViewedFactory(
    private val module: SetComicEpisodeViewedModule,
    private val repositoryProvider: Provider<ComicEpisodeRepository>,
    homeRepositoryProvider: Factory<HomeRepository>
) : Factory<Any> {
    /**
     * The home dependency arrives as a Dagger Factory and is kept as a Provider, which Factory
     * extends, so it is read the same way as the episode repository.
     */
    private val homeRepositoryProvider: Provider<HomeRepository> = homeRepositoryProvider

    override fun get(): Any {
        val repository = repositoryProvider.get()
        // Both providers are queried on every get(), so neither repository is cached by this
        // class.
        val homeRepository = homeRepositoryProvider.get()
        return DefaultSetComicEpisodeViewed(repository, homeRepository)
    }
}
