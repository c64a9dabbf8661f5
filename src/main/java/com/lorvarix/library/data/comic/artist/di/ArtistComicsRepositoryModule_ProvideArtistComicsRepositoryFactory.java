/*
 * Builds the artist-comics repository: each call to get pulls a remote data source from its
 * provider, checks it and wraps it in a new DefaultArtistComicsRepository, so this factory caches
 * nothing.
 */
package com.lorvarix.library.data.comic.artist.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.lorvarix.library.data.comic.artist.DefaultArtistComicsRepository;
import com.lorvarix.library.data.remote.comic.artist.ArtistComicsRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistComicsRepositoryModule_ProvideArtistComicsRepositoryFactory implements Factory
{
  /**
   * Held only for the null check in get; none of its provider methods are called.
   */
  private final ArtistComicsRepositoryModule module;
  private final Provider<ArtistComicsRemoteDataSource> remoteProvider;

  public ArtistComicsRepositoryModule_ProvideArtistComicsRepositoryFactory(ArtistComicsRepositoryModule module, Provider<ArtistComicsRemoteDataSource> remoteProvider)
  {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get()
  {
    ArtistComicsRepositoryModule module = this.module;
    ArtistComicsRemoteDataSource remote = remoteProvider.get();
    // A null module throws NullPointerException here, before the repository is built.
    module.getClass();
    Intrinsics.checkNotNullParameter(remote, "remote");
    DefaultArtistComicsRepository.Companion.getClass();
    return new DefaultArtistComicsRepository(remote);
  }
}
