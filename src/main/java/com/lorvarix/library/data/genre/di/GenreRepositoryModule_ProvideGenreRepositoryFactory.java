/*
 * Supplies Dagger with the genre repository: get resolves the cache provider and then the remote
 * provider, null-checks the module and both sources, and returns a new DefaultGenreRepository.
 * Unlike the other two-source factories here, cache comes before remote in fields, constructor,
 * resolution and the repository's arguments.
 */
package com.lorvarix.library.data.genre.di;

import com.lorvarix.library.data.cache.genre.GenreCacheDataSource;
import com.lorvarix.library.data.genre.DefaultGenreRepository;
import com.lorvarix.library.data.remote.genre.GenreRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class GenreRepositoryModule_ProvideGenreRepositoryFactory implements Factory {
  private final GenreRepositoryModule module;

  private final Provider cacheProvider;

  private final Provider remoteProvider;

  public GenreRepositoryModule_ProvideGenreRepositoryFactory(GenreRepositoryModule module,
      Provider cacheProvider, Provider remoteProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get() {
    GenreRepositoryModule module = this.module;
    GenreCacheDataSource cache = (GenreCacheDataSource) cacheProvider.get();
    GenreRemoteDataSource remote = (GenreRemoteDataSource) remoteProvider.get();
    // Null check on the module.
    module.getClass();
    // With both sources null, the cache check fails first, so the error names cache.
    Intrinsics.checkNotNull(cache, "cache");
    Intrinsics.checkNotNull(remote, "remote");
    DefaultGenreRepository.Companion.getClass();
    return new DefaultGenreRepository(cache, remote);
  }
}
