/*
 * Supplies a GenreDetailRemoteDataSource by asking GenreDetailRemoteDataSourceModule to build one
 * around a GenreDetailRemoteApi. get takes the api from the single stored provider and passes it,
 * with the module, to the static provideGenreDetailRemoteDataSource, which throws rather than
 * return null. The factory keeps no result, so each get repeats the api lookup and the module
 * call.
 */
package com.lorvarix.library.data.remote.genre.detail.di;

import dagger.internal.Providers;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.genre.detail.GenreDetailRemoteApi;
import com.lorvarix.library.data.remote.genre.detail.GenreDetailRemoteDataSource;

import dagger.internal.Preconditions;

public final class GenreDetailRemoteDataSourceModule_ProvideGenreDetailRemoteDataSourceFactory implements Provider {
  private final GenreDetailRemoteDataSourceModule module;

  private final Provider apiProvider;

  public GenreDetailRemoteDataSourceModule_ProvideGenreDetailRemoteDataSourceFactory(
      GenreDetailRemoteDataSourceModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GenreDetailRemoteDataSource get() {
    // The provider result is cast to GenreDetailRemoteApi; a provider of any other type throws
    // ClassCastException here.
    return provideGenreDetailRemoteDataSource(module, (GenreDetailRemoteApi) apiProvider.get());
  }

  public static GenreDetailRemoteDataSourceModule_ProvideGenreDetailRemoteDataSourceFactory create(
      GenreDetailRemoteDataSourceModule module, javax.inject.Provider apiProvider) {
    // Providers.asDaggerProvider converts the javax.inject provider, so this overload and the next
    // store the same provider type.
    return new GenreDetailRemoteDataSourceModule_ProvideGenreDetailRemoteDataSourceFactory(module, Providers.asDaggerProvider(apiProvider));
  }

  public static GenreDetailRemoteDataSourceModule_ProvideGenreDetailRemoteDataSourceFactory create(
      GenreDetailRemoteDataSourceModule module, Provider apiProvider) {
    return new GenreDetailRemoteDataSourceModule_ProvideGenreDetailRemoteDataSourceFactory(module, apiProvider);
  }

  /**
   * Proxies {@link GenreDetailRemoteDataSourceModule#provideGenreDetailRemoteDataSource(GenreDetailRemoteApi)}.
   */
  public static GenreDetailRemoteDataSource provideGenreDetailRemoteDataSource(
      GenreDetailRemoteDataSourceModule instance, GenreDetailRemoteApi api) {
    GenreDetailRemoteDataSource source = instance.provideGenreDetailRemoteDataSource(api);
    // checkNotNull throws when the module returns null, so callers always receive a source.
    Preconditions.checkNotNull(source);
    return source;
  }
}
