/*
 * Supplies Dagger with the excluded-genre repository, which builds on a GenreRepository together
 * with its own cache and remote data sources. get resolves the genre repository, cache and remote
 * providers in that order, null-checks the module and all three, and passes them in the same order
 * to a new DefaultExcludedGenreRepository.
 */
package com.lorvarix.library.data.genre.excluded.di;

import com.lorvarix.library.data.cache.genre.excluded.ExcludedGenreCacheDataSource;
import com.lorvarix.library.data.genre.GenreRepository;
import com.lorvarix.library.data.genre.excluded.DefaultExcludedGenreRepository;
import com.lorvarix.library.data.remote.genre.excluded.ExcludedGenreRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class ExcludedGenreRepositoryModule_ProvideExcludedGenreRepositoryFactory implements Factory {
  private final ExcludedGenreRepositoryModule module;

  private final Provider genreRepositoryProvider;

  private final Provider cacheProvider;

  private final Provider remoteProvider;

  public ExcludedGenreRepositoryModule_ProvideExcludedGenreRepositoryFactory(
      ExcludedGenreRepositoryModule module, Provider genreRepositoryProvider,
      Provider cacheProvider,
      Provider remoteProvider) {
    this.module = module;
    this.genreRepositoryProvider = genreRepositoryProvider;
    this.cacheProvider = cacheProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get() {
    ExcludedGenreRepositoryModule module = this.module;
    // The genre repository is obtained from its own provider before the data sources, so any work
    // that provider does happens first.
    GenreRepository genreRepository = (GenreRepository) genreRepositoryProvider.get();
    ExcludedGenreCacheDataSource cache = (ExcludedGenreCacheDataSource) cacheProvider.get();
    ExcludedGenreRemoteDataSource remote = (ExcludedGenreRemoteDataSource) remoteProvider.get();
    // Null check on the module.
    module.getClass();
    // Checks follow argument order: a null genre repository is reported before a null cache or
    // remote.
    Intrinsics.checkNotNull(genreRepository, "genreRepository");
    Intrinsics.checkNotNull(cache, "cache");
    Intrinsics.checkNotNull(remote, "remote");
    DefaultExcludedGenreRepository.Companion.getClass();
    return new DefaultExcludedGenreRepository(genreRepository, cache, remote);
  }
}
