/*
 * Supplies a DefaultServiceStatusRepository whose sole dependency is the
 * ServiceStatusRemoteDataSource from remoteProvider.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.remote.service.status.ServiceStatusRemoteDataSource
import com.lorvarix.library.data.service.status.DefaultServiceStatusRepository

class RepositoryModule_ProvideServiceStatusRepositoryFactory : Factory<DefaultServiceStatusRepository> {
    private lateinit var remoteProvider: Factory<ServiceStatusRemoteDataSource>

    override fun get(): DefaultServiceStatusRepository {
        // Each get() builds a fresh repository; remoteProvider must already hold a value, because
        // an unset lateinit property throws when read.
        return this.remoteProvider.get().let { DefaultServiceStatusRepository(it) }
    }
}
