/*
 * Supplies the present remote data source to Dagger: get() pulls a PresentRemoteApi from its
 * provider and wraps it in a new DefaultPresentRemoteDataSource.
 */
package com.lorvarix.library.data.remote.user.present.di;

import com.lorvarix.library.data.remote.user.present.DefaultPresentRemoteDataSource;
import com.lorvarix.library.data.remote.user.present.PresentRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresentRemoteDataSourceModule_ProvidePresentRemoteDataSourceFactory implements Factory {
    private final PresentRemoteDataSourceModule module;
    /**
     * Must yield a PresentRemoteApi, because get() casts the result without a check.
     */
    private final Provider apiProvider;

    public PresentRemoteDataSourceModule_ProvidePresentRemoteDataSourceFactory(PresentRemoteDataSourceModule module, Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so every call asks the provider again and returns a distinct data
        // source.
        PresentRemoteApi api = (PresentRemoteApi) apiProvider.get();
        return new DefaultPresentRemoteDataSource(api);
    }
}
