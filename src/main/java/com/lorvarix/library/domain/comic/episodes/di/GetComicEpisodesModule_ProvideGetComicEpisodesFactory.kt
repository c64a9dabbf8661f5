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
     * The constructor takes b, but get() uses only a_2's get(). This assignment requires b to be
     * assignable to a_2.
     */
    private val repositoryProvider: Provider<ComicEpisodesRepository> = repositoryProvider

    override fun get(): DefaultGetComicEpisodes {
        return module.provideGetComicEpisodes(repositoryProvider.get())
    }
}
