package com.lorvarix.library.data.genre.excluded.di;

import com.lorvarix.library.data.cache.genre.excluded.ExcludedGenreCacheDataSource;
import com.lorvarix.library.data.genre.GenreRepository;
import com.lorvarix.library.data.genre.excluded.DefaultExcludedGenreRepository;
import com.lorvarix.library.data.remote.genre.excluded.ExcludedGenreRemoteDataSource;

import provider.Provider2;

import factory.BindingFactory;

import runtime.NullChecks;

/**
 * Besides its own cache and remote sources, this depends on a GenreRepository; each get() builds a
 * new DefaultExcludedGenreRepository.
 */
public final class ExcludedGenreRepositoryModule_ProvideExcludedGenreRepositoryFactory implements BindingFactory {
  private final ExcludedGenreRepositoryModule module;

  private final Provider2 genreRepositoryProvider;

  private final Provider2 cacheProvider;

  private final Provider2 remoteProvider;

  public ExcludedGenreRepositoryModule_ProvideExcludedGenreRepositoryFactory(
      ExcludedGenreRepositoryModule module, Provider2 genreRepositoryProvider,
      Provider2 cacheProvider,
      Provider2 remoteProvider) {
    this.module = module;
    this.genreRepositoryProvider = genreRepositoryProvider;
    this.cacheProvider = cacheProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get() {
    ExcludedGenreRepositoryModule module = this.module;
    // Resolved first, so any work done to produce the GenreRepository happens before the cache and
    // remote providers are asked.
    GenreRepository genreRepository = (GenreRepository) genreRepositoryProvider.get();
    ExcludedGenreCacheDataSource cache = (ExcludedGenreCacheDataSource) cacheProvider.get();
    ExcludedGenreRemoteDataSource remote = (ExcludedGenreRemoteDataSource) remoteProvider.get();
    // Null check on the module.
    module.getClass();
    NullChecks.checkNotNull(genreRepository, "genreRepository");
    NullChecks.checkNotNull(cache, "cache");
    NullChecks.checkNotNull(remote, "remote");
    DefaultExcludedGenreRepository.Companion.getClass();
    // Arguments go genre repository, cache, remote: the same order they were resolved and checked.
    return new DefaultExcludedGenreRepository(genreRepository, cache, remote);
  }
}
