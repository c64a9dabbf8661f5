package com.lorvarix.library.data.di

import dagger.internal.Factory as c

import com.lorvarix.library.data.cache.comic.rental.RentalsCacheDataSource
import com.lorvarix.library.data.comic.rental.DefaultRentalsRepository
import com.lorvarix.library.data.remote.comic.rental.RentalsRemoteDataSource

class RepositoryModule_ProvideRentalsRepositoryFactory : c<DefaultRentalsRepository> {
    private lateinit var remoteProvider: c<RentalsRemoteDataSource>

    private lateinit var cacheProvider: c<RentalsCacheDataSource>

    /**
     * Pairs the rentals remote source with its cache, remote first. Every call constructs a
     * separate repository, and both fields must be assigned beforehand.
     */
    override fun get(): DefaultRentalsRepository {
        return this.remoteProvider.get().let {
            DefaultRentalsRepository(
                it,
                this@RepositoryModule_ProvideRentalsRepositoryFactory.cacheProvider.get()
            )
        }
    }
}
