/*
 * Builds a DefaultTwitterAuthenticationRepository whose single dependency is the
 * TwitterAuthenticationRemoteDataSource supplied by remoteProvider.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.authentication.twitter.DefaultTwitterAuthenticationRepository
import com.lorvarix.library.data.remote.authentication.twitter.TwitterAuthenticationRemoteDataSource

class RepositoryModule_ProvideTwitterAuthenticationRepositoryFactory : Factory<DefaultTwitterAuthenticationRepository> {
    private lateinit var remoteProvider: Factory<TwitterAuthenticationRemoteDataSource>

    override fun get(): DefaultTwitterAuthenticationRepository {
        // The repository is not cached here, so each get() gives a separate instance backed by
        // whatever data source remoteProvider returns on that call.
        return this.remoteProvider.get().let { DefaultTwitterAuthenticationRepository(it) }
    }
}
