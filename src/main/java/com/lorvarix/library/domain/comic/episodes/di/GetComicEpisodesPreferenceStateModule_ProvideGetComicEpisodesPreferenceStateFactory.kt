/*
 * Supplies a DefaultGetComicEpisodesPreferenceState by passing a ComicEpisodesRepository from the
 * provider into the module's provide method.
 */
package com.lorvarix.library.domain.comic.episodes.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultGetComicEpisodesPreferenceState
import javax.inject.Provider
import dagger.internal.Factory

class GetComicEpisodesPreferenceStateModule_ProvideGetComicEpisodesPreferenceStateFactory(
    private val module: GetComicEpisodesPreferenceStateModule,
    private val repositoryProvider: Provider<ComicEpisodesRepository>
) : Factory<DefaultGetComicEpisodesPreferenceState> {
    /**
     * The module's return value is passed through unchanged, and any exception from the provider
     * or the module reaches the caller directly.
     */
    override fun get(): DefaultGetComicEpisodesPreferenceState {
        return module.provideGetComicEpisodesPreferenceState(repositoryProvider.get())
    }
}
