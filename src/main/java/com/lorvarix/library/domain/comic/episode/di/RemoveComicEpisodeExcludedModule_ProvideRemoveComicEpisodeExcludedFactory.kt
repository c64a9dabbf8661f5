/*
 * Produces DefaultRemoveComicEpisodeExcluded instances, each backed by whatever
 * ComicEpisodeRepository the provider hands back at the moment get() is invoked.
 */
package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultRemoveComicEpisodeExcluded
import dagger.internal.Factory
import javax.inject.Provider

class RemoveComicEpisodeExcludedModule_ProvideRemoveComicEpisodeExcludedFactory(
    private val module: RemoveComicEpisodeExcludedModule,
    private val repositoryProvider: Provider<ComicEpisodeRepository>
) : Factory<Any> {
    override fun get(): Any {
        // Resolving inside get() rather than in the constructor defers repository creation until a
        // use case is actually requested.
        val repository = repositoryProvider.get()
        return DefaultRemoveComicEpisodeExcluded(repository)
    }
}
