/*
 * Builds an UpdateStateRemoteDataSource from an UpdateStateRemoteApi taken from a provider, using
 * UpdateStateRemoteDataSourceModule.provideUpdateStateRemoteDataSource. get() reads the provider
 * and forwards its value, with the stored module, to the static provide method. That method calls
 * the module and throws if the module returns null. The instance stores only its two inputs, so
 * each get() repeats the provider read and the module call.
 */
package com.lorvarix.library.data.remote.service.update.di;

import dagger.internal.Providers;

import dagger.internal.Preconditions;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteApi;
import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteDataSource;

public final class UpdateStateRemoteDataSourceModule_ProvideUpdateStateRemoteDataSourceFactory implements Provider {
    private final UpdateStateRemoteDataSourceModule module;
    /**
     * Raw Provider; get() casts its value to UpdateStateRemoteApi, so a wrong type raises
     * ClassCastException there.
     */
    private final Provider apiProvider;

    public UpdateStateRemoteDataSourceModule_ProvideUpdateStateRemoteDataSourceFactory(UpdateStateRemoteDataSourceModule updateStateRemoteDataSourceModule, Provider apiProvider) {
        this.module = updateStateRemoteDataSourceModule;
        this.apiProvider = apiProvider;
    }

    /**
     * Keeps the arguments unchecked; a null module or provider shows up only as an exception
     * inside get().
     */
    public static UpdateStateRemoteDataSourceModule_ProvideUpdateStateRemoteDataSourceFactory create(UpdateStateRemoteDataSourceModule updateStateRemoteDataSourceModule, Provider apiProvider) {
        return new UpdateStateRemoteDataSourceModule_ProvideUpdateStateRemoteDataSourceFactory(updateStateRemoteDataSourceModule, apiProvider);
    }

    /**
     * Overload for a javax.inject.Provider. Providers.asDaggerProvider converts it so both overloads store a
     * Provider.
     */
    public static UpdateStateRemoteDataSourceModule_ProvideUpdateStateRemoteDataSourceFactory create(UpdateStateRemoteDataSourceModule updateStateRemoteDataSourceModule, javax.inject.Provider apiProvider) {
        return new UpdateStateRemoteDataSourceModule_ProvideUpdateStateRemoteDataSourceFactory(updateStateRemoteDataSourceModule, Providers.asDaggerProvider(apiProvider));
    }

    public static UpdateStateRemoteDataSource provideUpdateStateRemoteDataSource(UpdateStateRemoteDataSourceModule updateStateRemoteDataSourceModule, UpdateStateRemoteApi updateStateRemoteApi) {
        UpdateStateRemoteDataSource provideUpdateStateRemoteDataSource = updateStateRemoteDataSourceModule.provideUpdateStateRemoteDataSource(updateStateRemoteApi);
        // Throws NullPointerException if the module returned null, so only a non-null data source
        // leaves this method.
        Preconditions.checkNotNullFromProvides(provideUpdateStateRemoteDataSource);
        return provideUpdateStateRemoteDataSource;
    }

    @Override
    public UpdateStateRemoteDataSource get() {
        // The API is requested from the provider on each call, before the module method runs.
        return provideUpdateStateRemoteDataSource(this.module, (UpdateStateRemoteApi) this.apiProvider.get());
    }
}
