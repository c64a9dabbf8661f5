/*
 * Provides the excluded-genre remote data source: each get() call fetches an
 * ExcludedGenreRemoteApi from its provider, rejects null, and wraps the API in a new
 * DefaultExcludedGenreRemoteDataSource.
 */
package com.lorvarix.library.data.remote.genre.excluded.di;

import com.lorvarix.library.data.remote.genre.excluded.DefaultExcludedGenreRemoteDataSource;
import com.lorvarix.library.data.remote.genre.excluded.ExcludedGenreRemoteApi;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class ExcludedGenreRemoteDataSourceModule_ProvideExcludedGenreRemoteDataSourceFactory implements Factory {
  private final ExcludedGenreRemoteDataSourceModule module;
  
  private final Provider apiProvider;
  
  /**
   * Only keeps the provider; nothing is fetched until get() runs.
   */
  public ExcludedGenreRemoteDataSourceModule_ProvideExcludedGenreRemoteDataSourceFactory(ExcludedGenreRemoteDataSourceModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }
  
  @Override
  public final Object get() {
    ExcludedGenreRemoteApi api = (ExcludedGenreRemoteApi)this.apiProvider.get();
    // A null API stops here with a NullPointerException naming "api", so the data source is never
    // built around null.
    Intrinsics.checkNotNull(api, "api");
    return new DefaultExcludedGenreRemoteDataSource(api);
  }
}
