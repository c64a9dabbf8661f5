package com.lorvarix.library.domain.di

import dagger.internal.Factory
import com.lorvarix.library.data.artist.ArtistsRepository
import com.lorvarix.library.domain.artist.DefaultGetArtistComics

/**
 * Internal factory that builds a fresh DefaultGetArtistComics around the ArtistsRepository from
 * repositoryProvider on each get() call.
 */
internal class UseCaseModule_ProvideGetArtistComicsFactory : Factory<DefaultGetArtistComics> {

    /**
     * Read through !!, so it needs a value.
     */
    private var repositoryProvider: Factory<ArtistsRepository>? = null

    override fun get(): DefaultGetArtistComics {
        return DefaultGetArtistComics(repositoryProvider!!.get())
    }

}
