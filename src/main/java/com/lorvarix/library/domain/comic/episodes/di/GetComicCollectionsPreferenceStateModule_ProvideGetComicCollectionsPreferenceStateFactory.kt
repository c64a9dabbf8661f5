/*
 * Yields DefaultGetComicCollectionsPreferenceState instances by giving the module's provide method
 * a ComicEpisodesRepository obtained from the provider.
 */
package com.lorvarix.library.domain.comic.episodes.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultGetComicCollectionsPreferenceState
import javax.inject.Provider
import dagger.internal.Factory

class GetComicCollectionsPreferenceStateModule_ProvideGetComicCollectionsPreferenceStateFactory(
    private val module: GetComicCollectionsPreferenceStateModule,
    private val repositoryProvider: Provider<ComicEpisodesRepository>
) : Factory<DefaultGetComicCollectionsPreferenceState> {
    /**
     * This class stores no result, so whether callers share one instance depends entirely on the
     * provider and the module.
     */
    override fun get(): DefaultGetComicCollectionsPreferenceState {
        return module.provideGetComicCollectionsPreferenceState(repositoryProvider.get())
    }
}
