package com.lorvarix.library.data.di

import dagger.internal.Factory as c

import com.lorvarix.library.data.cache.user.UserCacheDataSource
import com.lorvarix.library.data.remote.user.added.UserAddedInformationRemoteDataSource
import com.lorvarix.library.data.user.added.DefaultUserAddedInformationRepository

class RepositoryModule_ProvideUserAddedInformationRepositoryFactory : c<DefaultUserAddedInformationRepository> {
    private lateinit var cacheProvider: c<UserCacheDataSource>

    private lateinit var remoteProvider: c<UserAddedInformationRemoteDataSource>

    /**
     * Takes the UserCacheDataSource type that the balance factory also uses. The cache is passed
     * first and the remote second, and both fields must be assigned.
     */
    override fun get(): DefaultUserAddedInformationRepository {
        return this.cacheProvider.get().let {
            DefaultUserAddedInformationRepository(
                it,
                this@RepositoryModule_ProvideUserAddedInformationRepositoryFactory.remoteProvider.get()
            )
        }
    }
}
