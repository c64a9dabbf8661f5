/*
 * Supplies the artists remote data source. Each get() takes an ArtistsRemoteApi from the API
 * provider and wraps it in a new DefaultArtistsRemoteDataSource.
 */
package com.lorvarix.library.data.remote.artist.di;

import com.lorvarix.library.data.remote.artist.ArtistsRemoteApi;
import com.lorvarix.library.data.remote.artist.DefaultArtistsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistsRemoteDataSourceModule_ProvideArtistsRemoteDataSourceFactory implements Factory {
    private final ArtistsRemoteDataSourceModule module;
    private final Provider apiProvider;

    public ArtistsRemoteDataSourceModule_ProvideArtistsRemoteDataSourceFactory(ArtistsRemoteDataSourceModule module, Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // The provider is consulted on every call, and a non-ArtistsRemoteApi result throws
        // ClassCastException at this cast.
        ArtistsRemoteApi api = (ArtistsRemoteApi) apiProvider.get();
        // No instance is reused, so each call returns a separate data source.
        return new DefaultArtistsRemoteDataSource(api);
    }
}
