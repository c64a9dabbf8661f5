/*
 * Builds DefaultSetComicCollectionsPreference objects by delegating to the module with a
 * repository obtained from the injected provider.
 */
package com.lorvarix.library.domain.comic.episodes.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultSetComicCollectionsPreference
import javax.inject.Provider
import dagger.internal.Factory

class SetComicCollectionsPreferenceModule_ProvideSetComicCollectionsPreferenceFactory(
    private val module: SetComicCollectionsPreferenceModule,
    private val repositoryProvider: Provider<ComicEpisodesRepository>
) : Factory<DefaultSetComicCollectionsPreference> {
    /**
     * The repository is requested only when this runs, and the module is called again each time
     * with nothing kept between calls.
     */
    override fun get(): DefaultSetComicCollectionsPreference {
        return module.provideSetComicCollectionsPreference(repositoryProvider.get())
    }
}
