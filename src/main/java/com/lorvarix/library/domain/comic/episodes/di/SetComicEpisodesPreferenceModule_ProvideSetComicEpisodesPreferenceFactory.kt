/*
 * Creates a DefaultSetComicEpisodesPreference by giving the module's
 * provideSetComicEpisodesPreference a ComicEpisodesRepository from the provider.
 */
package com.lorvarix.library.domain.comic.episodes.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultSetComicEpisodesPreference
import javax.inject.Provider
import dagger.internal.Factory

class SetComicEpisodesPreferenceModule_ProvideSetComicEpisodesPreferenceFactory(
    private val module: SetComicEpisodesPreferenceModule,
    private val repositoryProvider: Provider<ComicEpisodesRepository>
) : Factory<DefaultSetComicEpisodesPreference> {
    /**
     * The provider is consulted on every call, so the module receives whichever repository
     * instance the provider returns at that moment.
     */
    override fun get(): DefaultSetComicEpisodesPreference {
        return module.provideSetComicEpisodesPreference(repositoryProvider.get())
    }
}
