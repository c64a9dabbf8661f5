/*
 * Provides the genre remote data source by taking a GenreRemoteApi from its provider on each get()
 * call and wrapping it in a new DefaultGenreRemoteDataSource.
 */
package com.lorvarix.library.data.remote.genre.di;

import com.lorvarix.library.data.remote.genre.DefaultGenreRemoteDataSource;
import com.lorvarix.library.data.remote.genre.GenreRemoteApi;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class GenreRemoteDataSourceModule_ProvideGenreRemoteDataSourceFactory implements Factory {
  private final GenreRemoteDataSourceModule module;
  
  private final Provider apiProvider;
  
  /**
   * Only stores the provider; the API is requested lazily in get().
   */
  public GenreRemoteDataSourceModule_ProvideGenreRemoteDataSourceFactory(GenreRemoteDataSourceModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }
  
  @Override
  public final Object get() {
    GenreRemoteApi api = (GenreRemoteApi)this.apiProvider.get();
    // A null API throws a NullPointerException naming "api" before the data source is built.
    Intrinsics.checkNotNull(api, "api");
    return new DefaultGenreRemoteDataSource(api);
  }
}
