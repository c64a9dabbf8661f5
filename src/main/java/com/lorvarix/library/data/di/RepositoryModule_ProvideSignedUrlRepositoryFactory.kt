/*
 * Provides a DefaultSignedUrlRepository around the SignedUrlRemoteDataSource from remoteProvider,
 * limited to module-internal use.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.remote.signedurl.SignedUrlRemoteDataSource
import com.lorvarix.library.data.signedurl.DefaultSignedUrlRepository

internal class RepositoryModule_ProvideSignedUrlRepositoryFactory : Factory<DefaultSignedUrlRepository> {
    private lateinit var remoteProvider: Factory<SignedUrlRemoteDataSource>

    override fun get(): DefaultSignedUrlRepository {
        // No instance is retained, so every call to get() produces a separate repository.
        return this.remoteProvider.get().let { DefaultSignedUrlRepository(it) }
    }
}
