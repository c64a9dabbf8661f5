package com.lorvarix.library.data.di

import dagger.internal.Factory as c

import com.lorvarix.library.data.remote.sale.SaleBannersRemoteDataSource
import com.lorvarix.library.data.sale.DefaultSaleBannersRepository

class RepositoryModule_ProvideSaleBannersRepositoryFactory : c<DefaultSaleBannersRepository> {
    private lateinit var remoteProvider: c<SaleBannersRemoteDataSource>

    /**
     * Builds a new repository from the remote source alone. If remoteProvider is unassigned, this
     * throws.
     */
    override fun get(): DefaultSaleBannersRepository {
        return this.remoteProvider.get().let { DefaultSaleBannersRepository(it) }
    }
}
