/*
 * Supplies DefaultGetArtistComics by fetching an ArtistsRepository from the provider and wrapping
 * it in a new use case on each get().
 */
package com.lorvarix.library.domain.artist.di;

import com.lorvarix.library.data.artist.ArtistsRepository;
import com.lorvarix.library.domain.artist.DefaultGetArtistComics;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class GetArtistComicsModule_ProvideGetArtistComicsFactory implements Factory {
    private final GetArtistComicsModule module;
    private final Provider repositoryProvider;

    public GetArtistComicsModule_ProvideGetArtistComicsFactory(GetArtistComicsModule getArtistComicsModule, Provider repositoryProvider) {
        this.module = getArtistComicsModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetArtistComicsModule getArtistComicsModule = this.module;
        // The provider is asked on every call, so its own scoping decides whether the repository
        // is shared.
        ArtistsRepository artistsRepository = (ArtistsRepository) this.repositoryProvider.get();
        getArtistComicsModule.getClass();
        d_2.checkNotNullParameter(artistsRepository, "repository");
        DefaultGetArtistComics.Companion.getClass();
        // Returns a new object every time; a single shared instance has to come from a scope
        // outside this factory.
        return new DefaultGetArtistComics(artistsRepository);
    }
}
