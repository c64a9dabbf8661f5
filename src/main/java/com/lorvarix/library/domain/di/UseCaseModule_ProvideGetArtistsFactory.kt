package com.lorvarix.library.domain.di

import dagger.internal.Factory as c
import com.lorvarix.library.data.artist.ArtistsRepository
import com.lorvarix.library.domain.artist.DefaultGetArtists

internal class UseCaseModule_ProvideGetArtistsFactory : c<DefaultGetArtists> {

    /**
     * Must be assigned before get(); otherwise !! throws NullPointerException.
     */
    private var repositoryProvider: c<ArtistsRepository>? = null

    override fun get(): DefaultGetArtists {
        return DefaultGetArtists(repositoryProvider!!.get())
    }

}
