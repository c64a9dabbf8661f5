/*
 * Creates a DefaultGetComicEpisodesForSuggested on request by handing the module a
 * ComicEpisodesRepository drawn from the injected provider.
 */
package com.lorvarix.library.domain.comic.episodes.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultGetComicEpisodesForSuggested
import javax.inject.Provider
import dagger.internal.Factory

class GetComicEpisodesForSuggestedModule_ProvideGetComicEpisodesForSuggestedFactory(
    private val module: GetComicEpisodesForSuggestedModule,
    private val repositoryProvider: Provider<ComicEpisodesRepository>
) : Factory<DefaultGetComicEpisodesForSuggested> {
    /**
     * The repository is fetched inside get() rather than in the constructor, so it is resolved
     * lazily on each call.
     */
    override fun get(): DefaultGetComicEpisodesForSuggested {
        return module.provideGetComicEpisodesForSuggested(repositoryProvider.get())
    }
}
