package com.lorvarix.library.domain.di

import dagger.internal.Factory
import com.lorvarix.library.data.artist.ArtistsRepository
import com.lorvarix.library.domain.artist.DefaultGetArtists

/**
 * Internal factory that returns a new DefaultGetArtists per get() call, built from the
 * ArtistsRepository that repositoryProvider supplies.
 */
internal class UseCaseModule_ProvideGetArtistsFactory : Factory<DefaultGetArtists> {

    /**
     * A null here throws in get().
     */
    private var repositoryProvider: Factory<ArtistsRepository>? = null

    override fun get(): DefaultGetArtists {
        return DefaultGetArtists(repositoryProvider!!.get())
    }

}
