package com.lorvarix.library.data.di

import dagger.internal.Factory as c

import com.lorvarix.library.data.original.DefaultOriginalRepository
import com.lorvarix.library.data.remote.original.OriginalRemoteDataSource

class RepositoryModule_ProvideOriginalRepositoryFactory : c<DefaultOriginalRepository> {
    private lateinit var remoteProvider: c<OriginalRemoteDataSource>

    /**
     * Returns a new instance on every call. Reading remoteProvider before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override fun get(): DefaultOriginalRepository {
        return this.remoteProvider.get().let { DefaultOriginalRepository(it) }
    }
}
