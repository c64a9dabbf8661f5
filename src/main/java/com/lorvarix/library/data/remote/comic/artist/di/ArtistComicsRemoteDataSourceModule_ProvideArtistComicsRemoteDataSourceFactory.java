/*
 * Builds the artist-comics remote data source: get takes an ArtistComicsRemoteApi from its
 * provider and wraps it in a new DefaultArtistComicsRemoteDataSource each time, with the module
 * serving only as a null check.
 */
package com.lorvarix.library.data.remote.comic.artist.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.lorvarix.library.data.remote.comic.artist.ArtistComicsRemoteApi;
import com.lorvarix.library.data.remote.comic.artist.DefaultArtistComicsRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistComicsRemoteDataSourceModule_ProvideArtistComicsRemoteDataSourceFactory
  implements Factory
{
  private final ArtistComicsRemoteDataSourceModule module;
  private final Provider<ArtistComicsRemoteApi> apiProvider;

  public ArtistComicsRemoteDataSourceModule_ProvideArtistComicsRemoteDataSourceFactory(ArtistComicsRemoteDataSourceModule module, Provider<ArtistComicsRemoteApi> apiProvider)
  {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public final Object get()
  {
    ArtistComicsRemoteDataSourceModule module = this.module;
    ArtistComicsRemoteApi api = apiProvider.get();
    // A null module throws NullPointerException here; the module adds nothing else to the result.
    module.getClass();
    // A null api from the provider is rejected with the name "api" before construction.
    Intrinsics.checkNotNullParameter(api, "api");
    DefaultArtistComicsRemoteDataSource.Companion.getClass();
    return new DefaultArtistComicsRemoteDataSource(api);
  }
}
