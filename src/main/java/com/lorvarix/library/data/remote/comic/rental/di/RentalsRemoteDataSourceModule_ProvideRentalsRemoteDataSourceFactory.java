/*
 * Supplies a RentalsRemoteDataSource by taking a RentalsRemoteApi from one provider and handing it
 * to RentalsRemoteDataSourceModule.provideRentalsRemoteDataSource. The API factory in this package
 * returns that same type, so it can be passed in as apiProvider.
 */
package com.lorvarix.library.data.remote.comic.rental.di;

import dagger.internal.Providers;

import dagger.internal.Preconditions;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.comic.rental.RentalsRemoteApi;
import com.lorvarix.library.data.remote.comic.rental.RentalsRemoteDataSource;

public final class RentalsRemoteDataSourceModule_ProvideRentalsRemoteDataSourceFactory implements Provider {

    private final RentalsRemoteDataSourceModule module;
    /**
     * Expected to yield a RentalsRemoteApi; get() casts its value, and any other type throws
     * ClassCastException there.
     */
    private final Provider apiProvider;

    /**
     * Lazy overload. The javax.inject.Provider is adapted by Providers.asDaggerProvider before it is stored
     * as apiProvider.
     */
    public static RentalsRemoteDataSourceModule_ProvideRentalsRemoteDataSourceFactory create(RentalsRemoteDataSourceModule rentalsRemoteDataSourceModule, javax.inject.Provider lazyProvider) {
        return new RentalsRemoteDataSourceModule_ProvideRentalsRemoteDataSourceFactory(rentalsRemoteDataSourceModule, Providers.asDaggerProvider(lazyProvider));
    }

    /**
     * Use this overload when the caller already holds the Provider type this class stores; it is
     * kept without wrapping.
     */
    public static RentalsRemoteDataSourceModule_ProvideRentalsRemoteDataSourceFactory create(RentalsRemoteDataSourceModule rentalsRemoteDataSourceModule, Provider provider) {
        return new RentalsRemoteDataSourceModule_ProvideRentalsRemoteDataSourceFactory(rentalsRemoteDataSourceModule, provider);
    }

    @Override // javax.inject.Provider
    public RentalsRemoteDataSource get() {
        // The API is requested again on each get(), so whether instances are shared depends only
        // on how apiProvider behaves.
        return provideRentalsRemoteDataSource(this.module, (RentalsRemoteApi) this.apiProvider.get());
    }

    public RentalsRemoteDataSourceModule_ProvideRentalsRemoteDataSourceFactory(RentalsRemoteDataSourceModule rentalsRemoteDataSourceModule, Provider provider) {
        this.module = rentalsRemoteDataSourceModule;
        this.apiProvider = provider;
    }

    /**
     * Static and instance-free; the module's result must be non-null, or
     * Preconditions.checkNotNull throws NullPointerException before anything is returned.
     */
    public static RentalsRemoteDataSource provideRentalsRemoteDataSource(RentalsRemoteDataSourceModule rentalsRemoteDataSourceModule, RentalsRemoteApi rentalsRemoteApi) {
        RentalsRemoteDataSource provideRentalsRemoteDataSource = rentalsRemoteDataSourceModule.provideRentalsRemoteDataSource(rentalsRemoteApi);
        Preconditions.checkNotNull(provideRentalsRemoteDataSource);
        return provideRentalsRemoteDataSource;
    }
}
