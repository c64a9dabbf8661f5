/*
 * Supplies a DefaultOriginalRepository whose only dependency is the OriginalRemoteDataSource
 * obtained from remoteProvider.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.original.DefaultOriginalRepository
import com.lorvarix.library.data.remote.original.OriginalRemoteDataSource

class RepositoryModule_ProvideOriginalRepositoryFactory : Factory<DefaultOriginalRepository> {
    private lateinit var remoteProvider: Factory<OriginalRemoteDataSource>

    override fun get(): DefaultOriginalRepository {
        // A fresh repository is built on each get() call; whether the data source is shared
        // depends only on remoteProvider.
        return this.remoteProvider.get().let { DefaultOriginalRepository(it) }
    }
}
