/*
 * Produces a DefaultRemoveComicEpisodePick by passing a repository from the injected provider to
 * the module's provideRemovePickBanner.
 */
package com.lorvarix.library.domain.comic.episode.pick.di

import com.lorvarix.library.data.comic.episode.pick.ComicEpisodePickRepository
import com.lorvarix.library.domain.comic.episode.pick.DefaultRemoveComicEpisodePick
import javax.inject.Provider
import dagger.internal.Factory

class RemoveComicEpisodePickModule_ProvideRemovePickBannerFactory(
    private val module: RemoveComicEpisodePickModule,
    private val repositoryProvider: Provider<ComicEpisodePickRepository>
) : Factory<DefaultRemoveComicEpisodePick> {
    /**
     * No result is cached here, so each call reads the provider and runs the module method again.
     */
    override fun get(): DefaultRemoveComicEpisodePick {
        return module.provideRemovePickBanner(repositoryProvider.get())
    }
}
