/*
 * Supplies the explore-detail remote data source for dependency injection: each get() call fetches
 * an ExploreDetailRemoteApi from its provider and wraps it in a new
 * DefaultExploreDetailRemoteDataSource, so no instance is reused across calls.
 */
package com.lorvarix.library.data.remote.explore.detail.di;

import com.lorvarix.library.data.remote.explore.detail.DefaultExploreDetailRemoteDataSource;
import com.lorvarix.library.data.remote.explore.detail.ExploreDetailRemoteApi;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreDetailRemoteDataSourceModule_ProvideExploreDetailRemoteDataSourceFactory implements Factory {
  private final ExploreDetailRemoteDataSourceModule module;
  
  private final Provider apiProvider;
  
  /**
   * Keeps the provider without calling it; the API is looked up lazily inside get().
   */
  public ExploreDetailRemoteDataSourceModule_ProvideExploreDetailRemoteDataSourceFactory(ExploreDetailRemoteDataSourceModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }
  
  @Override
  public final Object get() {
    ExploreDetailRemoteApi api = (ExploreDetailRemoteApi)this.apiProvider.get();
    // A null API fails fast with a NullPointerException naming "api".
    Intrinsics.checkNotNull(api, "api");
    return new DefaultExploreDetailRemoteDataSource(api);
  }
}
