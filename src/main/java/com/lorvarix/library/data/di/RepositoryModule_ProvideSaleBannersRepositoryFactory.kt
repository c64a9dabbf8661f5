/*
 * Creates a DefaultSaleBannersRepository around the SaleBannersRemoteDataSource supplied by
 * remoteProvider.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.remote.sale.SaleBannersRemoteDataSource
import com.lorvarix.library.data.sale.DefaultSaleBannersRepository

class RepositoryModule_ProvideSaleBannersRepositoryFactory : Factory<DefaultSaleBannersRepository> {
    private lateinit var remoteProvider: Factory<SaleBannersRemoteDataSource>

    override fun get(): DefaultSaleBannersRepository {
        // Nothing is memoized, so repeated get() calls return separate repository objects.
        return this.remoteProvider.get().let { DefaultSaleBannersRepository(it) }
    }
}
