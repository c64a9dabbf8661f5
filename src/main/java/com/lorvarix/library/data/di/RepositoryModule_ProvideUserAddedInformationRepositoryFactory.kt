/*
 * Builds a DefaultUserAddedInformationRepository by pairing a UserCacheDataSource with a
 * UserAddedInformationRemoteDataSource, taking the cache first. The same UserCacheDataSource type
 * also feeds the user balance factory.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.cache.user.UserCacheDataSource
import com.lorvarix.library.data.remote.user.added.UserAddedInformationRemoteDataSource
import com.lorvarix.library.data.user.added.DefaultUserAddedInformationRepository

class RepositoryModule_ProvideUserAddedInformationRepositoryFactory : Factory<DefaultUserAddedInformationRepository> {
    private lateinit var cacheProvider: Factory<UserCacheDataSource>

    private lateinit var remoteProvider: Factory<UserAddedInformationRemoteDataSource>

    override fun get(): DefaultUserAddedInformationRepository {
        // The cache provider is queried first and its result becomes the first constructor
        // argument; the remote provider is read inside the lambda, so a cache provider failure
        // means the remote provider is never reached.
        return this.cacheProvider.get().let {
            DefaultUserAddedInformationRepository(
                it,
                this@RepositoryModule_ProvideUserAddedInformationRepositoryFactory.remoteProvider.get()
            )
        }
    }
}
