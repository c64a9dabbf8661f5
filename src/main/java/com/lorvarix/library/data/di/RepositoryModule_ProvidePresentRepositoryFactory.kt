/*
 * Creates a DefaultPresentRepository around the PresentRemoteDataSource from remoteProvider,
 * visible only inside this module.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.remote.user.present.PresentRemoteDataSource
import com.lorvarix.library.data.user.present.DefaultPresentRepository

internal class RepositoryModule_ProvidePresentRepositoryFactory : Factory<DefaultPresentRepository> {
    private lateinit var remoteProvider: Factory<PresentRemoteDataSource>

    override fun get(): DefaultPresentRepository {
        // No caching happens here, so each get() yields a distinct repository instance.
        return this.remoteProvider.get().let { DefaultPresentRepository(it) }
    }
}
