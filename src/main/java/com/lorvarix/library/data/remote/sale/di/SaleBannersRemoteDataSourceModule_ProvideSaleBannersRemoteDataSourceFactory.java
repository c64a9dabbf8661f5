/*
 * Produces a SaleBannersRemoteDataSource from a SaleBannersRemoteApi, through
 * SaleBannersRemoteDataSourceModule.provideSaleBannersRemoteDataSource. get() reads the stored API
 * provider and passes that value, with the stored module, to the static provide method. The static
 * method calls the module and throws if it returns null. Nothing is stored between calls, so each
 * get() goes through the module again.
 */
package com.lorvarix.library.data.remote.sale.di;

import dagger.internal.Providers;

import dagger.internal.Preconditions;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.sale.SaleBannersRemoteApi;
import com.lorvarix.library.data.remote.sale.SaleBannersRemoteDataSource;

public final class SaleBannersRemoteDataSourceModule_ProvideSaleBannersRemoteDataSourceFactory implements Provider {
    private final SaleBannersRemoteDataSourceModule module;
    /**
     * Raw Provider; get() casts its value to SaleBannersRemoteApi, so a value of another type
     * throws ClassCastException there.
     */
    private final Provider apiProvider;

    public SaleBannersRemoteDataSourceModule_ProvideSaleBannersRemoteDataSourceFactory(SaleBannersRemoteDataSourceModule saleBannersRemoteDataSourceModule, Provider apiProvider) {
        this.module = saleBannersRemoteDataSourceModule;
        this.apiProvider = apiProvider;
    }

    /**
     * Stores the arguments as given, without null checks; a null module or provider only shows up
     * later, as an exception in get().
     */
    public static SaleBannersRemoteDataSourceModule_ProvideSaleBannersRemoteDataSourceFactory create(SaleBannersRemoteDataSourceModule saleBannersRemoteDataSourceModule, Provider apiProvider) {
        return new SaleBannersRemoteDataSourceModule_ProvideSaleBannersRemoteDataSourceFactory(saleBannersRemoteDataSourceModule, apiProvider);
    }

    /**
     * Overload for a javax.inject.Provider. Providers.asDaggerProvider converts it so both overloads store
     * the same field type.
     */
    public static SaleBannersRemoteDataSourceModule_ProvideSaleBannersRemoteDataSourceFactory create(SaleBannersRemoteDataSourceModule saleBannersRemoteDataSourceModule, javax.inject.Provider apiProvider) {
        return new SaleBannersRemoteDataSourceModule_ProvideSaleBannersRemoteDataSourceFactory(saleBannersRemoteDataSourceModule, Providers.asDaggerProvider(apiProvider));
    }

    public static SaleBannersRemoteDataSource provideSaleBannersRemoteDataSource(SaleBannersRemoteDataSourceModule saleBannersRemoteDataSourceModule, SaleBannersRemoteApi saleBannersRemoteApi) {
        SaleBannersRemoteDataSource provideSaleBannersRemoteDataSource = saleBannersRemoteDataSourceModule.provideSaleBannersRemoteDataSource(saleBannersRemoteApi);
        // A null from the module ends here as a NullPointerException instead of being returned.
        Preconditions.checkNotNullFromProvides(provideSaleBannersRemoteDataSource);
        return provideSaleBannersRemoteDataSource;
    }

    @Override
    public SaleBannersRemoteDataSource get() {
        // The API is fetched fresh from the provider on each call; whether it is a new object
        // depends on that provider.
        return provideSaleBannersRemoteDataSource(this.module, (SaleBannersRemoteApi) this.apiProvider.get());
    }
}
