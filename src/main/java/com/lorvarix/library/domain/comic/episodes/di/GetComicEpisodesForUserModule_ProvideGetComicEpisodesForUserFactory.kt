/*
 * Builds a DefaultGetComicEpisodesForUser through the module's provideGetComicEpisodesForUser,
 * using a repository taken from the provider.
 */
package com.lorvarix.library.domain.comic.episodes.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultGetComicEpisodesForUser
import javax.inject.Provider
import dagger.internal.Factory

class GetComicEpisodesForUserModule_ProvideGetComicEpisodesForUserFactory(
    private val module: GetComicEpisodesForUserModule,
    private val repositoryProvider: Provider<ComicEpisodesRepository>
) : Factory<DefaultGetComicEpisodesForUser> {
    /**
     * The provider lookup and the module call both repeat on every invocation, and the class holds
     * no state beyond its two references.
     */
    override fun get(): DefaultGetComicEpisodesForUser {
        return module.provideGetComicEpisodesForUser(repositoryProvider.get())
    }
}
