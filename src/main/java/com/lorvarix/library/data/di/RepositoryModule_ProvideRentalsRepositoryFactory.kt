/*
 * Builds a DefaultRentalsRepository from a remote data source and a cache data source, resolving
 * the remote one first each time get() runs.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.cache.comic.rental.RentalsCacheDataSource
import com.lorvarix.library.data.comic.rental.DefaultRentalsRepository
import com.lorvarix.library.data.remote.comic.rental.RentalsRemoteDataSource

class RepositoryModule_ProvideRentalsRepositoryFactory : Factory<DefaultRentalsRepository> {
    private lateinit var remoteProvider: Factory<RentalsRemoteDataSource>

    private lateinit var cacheProvider: Factory<RentalsCacheDataSource>

    override fun get(): DefaultRentalsRepository {
        // Each call resolves remoteProvider, then cacheProvider, and constructs a new repository
        // with them in that order, so a remote provider failure means the cache provider is never
        // reached.
        return this.remoteProvider.get().let {
            DefaultRentalsRepository(
                it,
                this@RepositoryModule_ProvideRentalsRepositoryFactory.cacheProvider.get()
            )
        }
    }
}
