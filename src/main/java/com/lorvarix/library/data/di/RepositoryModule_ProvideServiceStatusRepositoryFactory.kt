package com.lorvarix.library.data.di

import dagger.internal.Factory as c

import com.lorvarix.library.data.remote.service.status.ServiceStatusRemoteDataSource
import com.lorvarix.library.data.service.status.DefaultServiceStatusRepository

class RepositoryModule_ProvideServiceStatusRepositoryFactory : c<DefaultServiceStatusRepository> {
    private lateinit var remoteProvider: c<ServiceStatusRemoteDataSource>

    /**
     * Each call wraps the remote source in a new repository. remoteProvider must be assigned
     * before use.
     */
    override fun get(): DefaultServiceStatusRepository {
        return this.remoteProvider.get().let { DefaultServiceStatusRepository(it) }
    }
}
