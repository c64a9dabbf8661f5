package com.lorvarix.library.domain.comic.episodes.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultGetComicEpisodes
import javax.inject.Provider
import dagger.internal.Factory

class GetComicEpisodesModule_ProvideGetComicEpisodesFactory(
    private val module: GetComicEpisodesModule,
    repositoryProvider: Factory<ComicEpisodesRepository>
) : Factory<DefaultGetComicEpisodes> {
    /**
     * The constructor takes a Factory, but get() uses only Provider's get(). This assignment requires Factory to be
     * assignable to Provider.
     */
    private val repositoryProvider: Provider<ComicEpisodesRepository> = repositoryProvider

    override fun get(): DefaultGetComicEpisodes {
        return module.provideGetComicEpisodes(repositoryProvider.get())
    }
}
