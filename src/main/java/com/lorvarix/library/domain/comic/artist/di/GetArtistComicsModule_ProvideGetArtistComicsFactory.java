/*
 * Builds the artist-comics use case: get fetches an ArtistComicsRepository from its provider and
 * passes it to a new DefaultGetArtistComics, returning a fresh object on every call.
 */
package com.lorvarix.library.domain.comic.artist.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.lorvarix.library.data.comic.artist.ArtistComicsRepository;
import com.lorvarix.library.domain.comic.artist.DefaultGetArtistComics;

import kotlin.jvm.internal.Intrinsics;

public final class GetArtistComicsModule_ProvideGetArtistComicsFactory
  implements Factory
{
  private final GetArtistComicsModule module;
  private final Provider<ArtistComicsRepository> repositoryProvider;

  public GetArtistComicsModule_ProvideGetArtistComicsFactory(GetArtistComicsModule module, Provider<ArtistComicsRepository> repositoryProvider)
  {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get()
  {
    GetArtistComicsModule module = this.module;
    // The repository is requested from the provider on every get, so the provider's scoping
    // decides whether use cases share one repository.
    ArtistComicsRepository repository = repositoryProvider.get();
    module.getClass();
    Intrinsics.checkNotNullParameter(repository, "repository");
    DefaultGetArtistComics.Companion.getClass();
    return new DefaultGetArtistComics(repository);
  }
}
