/*
 * Provides a DefaultRestrictionsRepository wrapping the RestrictionsRemoteDataSource that
 * remoteProvider returns.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.comic.restriction.DefaultRestrictionsRepository
import com.lorvarix.library.data.remote.comic.restriction.RestrictionsRemoteDataSource

class RepositoryModule_ProvideRestrictionsRepositoryFactory : Factory<DefaultRestrictionsRepository> {
    private lateinit var remoteProvider: Factory<RestrictionsRemoteDataSource>

    override fun get(): DefaultRestrictionsRepository {
        // A new repository is constructed on every call; remoteProvider must be assigned first,
        // because reading an unset lateinit property throws.
        return this.remoteProvider.get().let { DefaultRestrictionsRepository(it) }
    }
}
