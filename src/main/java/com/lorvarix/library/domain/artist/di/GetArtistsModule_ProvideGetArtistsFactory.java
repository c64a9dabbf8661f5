/*
 * Builds DefaultGetArtists instances from the ArtistsRepository supplied by the provider, one per
 * get() call.
 */
package com.lorvarix.library.domain.artist.di;

import com.lorvarix.library.data.artist.ArtistsRepository;
import com.lorvarix.library.domain.artist.DefaultGetArtists;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class GetArtistsModule_ProvideGetArtistsFactory implements Factory {
    private final GetArtistsModule module;
    private final Provider repositoryProvider;

    public GetArtistsModule_ProvideGetArtistsFactory(GetArtistsModule getArtistsModule, Provider repositoryProvider) {
        this.module = getArtistsModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetArtistsModule getArtistsModule = this.module;
        ArtistsRepository artistsRepository = (ArtistsRepository) this.repositoryProvider.get();
        // Steps run in a fixed order: provider call and cast, module null dereference, parameter
        // check, Companion read, then construction.
        getArtistsModule.getClass();
        d_2.checkNotNullParameter(artistsRepository, "repository");
        // The Companion value is read and its getClass() is called, but nothing from it reaches
        // the result.
        DefaultGetArtists.Companion.getClass();
        return new DefaultGetArtists(artistsRepository);
    }
}
