/*
 * Delivers DefaultSetComicEpisodesLike values by calling the module's provide method with a
 * repository taken from the provider.
 */
package com.lorvarix.library.domain.comic.episodes.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultSetComicEpisodesLike
import javax.inject.Provider
import dagger.internal.Factory

class SetComicEpisodesLikeModule_ProvideSetComicEpisodesLikeFactory(
    private val module: SetComicEpisodesLikeModule,
    private val repositoryProvider: Provider<ComicEpisodesRepository>
) : Factory<DefaultSetComicEpisodesLike> {
    /**
     * Resolution is lazy and uncached: each call gets the repository first, then asks the module
     * to build the result from it.
     */
    override fun get(): DefaultSetComicEpisodesLike {
        return module.provideSetComicEpisodesLike(repositoryProvider.get())
    }
}
