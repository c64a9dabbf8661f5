/*
 * Hands out DefaultSetComicEpisodeFreeTimer objects, each constructed from a
 * ComicEpisodeRepository taken from the injected provider during get().
 */
package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultSetComicEpisodeFreeTimer
import dagger.internal.Factory
import javax.inject.Provider

class SetComicEpisodeFreeTimerModule_ProvideSetComicEpisodeFreeTimerFactory(
    private val module: SetComicEpisodeFreeTimerModule,
    private val repositoryProvider: Provider<ComicEpisodeRepository>
) : Factory<Any> {
    /**
     * Callers get Any back and must cast it; the same repository-then-construct order applies as
     * in the sibling factories.
     */
    override fun get(): Any {
        val repository = repositoryProvider.get()
        return DefaultSetComicEpisodeFreeTimer(repository)
    }
}
