/*
 * Supplies an image-signature use case: each get() call pulls a ComicEpisodeRepository from its
 * provider and wraps it in a new DefaultGetComicEpisodeImageSignature.
 */
package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultGetComicEpisodeImageSignature
import dagger.internal.Factory
import javax.inject.Provider

class GetComicEpisodeImageSignatureModule_ProvideGetComicEpisodeImageSignatureFactory(
    private val module: GetComicEpisodeImageSignatureModule,
    private val repositoryProvider: Provider<ComicEpisodeRepository>
) : Factory<Any> {
    override fun get(): Any {
        // The repository is fetched when get() runs, not at construction, so the provider's own
        // scoping decides whether repositories are shared.
        val repository = repositoryProvider.get()
        return DefaultGetComicEpisodeImageSignature(repository)
    }
}
