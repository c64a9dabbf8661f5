/*
 * Builds a new DefaultArtistsRepository on every get() call, wrapping whatever artists remote data
 * source remoteProvider hands back.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory
import com.lorvarix.library.data.artist.DefaultArtistsRepository
import com.lorvarix.library.data.remote.artist.ArtistsRemoteDataSource

class RepositoryModule_ProvideArtistsRepositoryFactory : Factory<Any> {

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var remoteProvider: Factory<Any>

    override fun get(): Any = DefaultArtistsRepository(remoteProvider.get() as ArtistsRemoteDataSource)
}
