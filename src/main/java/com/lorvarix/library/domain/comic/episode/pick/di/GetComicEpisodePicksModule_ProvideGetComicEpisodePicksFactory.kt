package com.lorvarix.library.domain.comic.episode.pick.di

import com.lorvarix.library.data.comic.episode.pick.ComicEpisodePickRepository
import com.lorvarix.library.domain.comic.episode.pick.DefaultGetComicEpisodePicks
import javax.inject.Provider
import dagger.internal.Factory

class GetComicEpisodePicksModule_ProvideGetComicEpisodePicksFactory(
    private val module: GetComicEpisodePicksModule,
    repositoryProvider: Factory<ComicEpisodePickRepository>
) : Factory<DefaultGetComicEpisodePicks> {
    /**
     * Accepted as Factory but stored as Provider, so Factory must be assignable to Provider. Only get() is called on it.
     */
    private val repositoryProvider: Provider<ComicEpisodePickRepository> = repositoryProvider

    override fun get(): DefaultGetComicEpisodePicks {
        return module.provideGetComicEpisodePicks(repositoryProvider.get())
    }
}
