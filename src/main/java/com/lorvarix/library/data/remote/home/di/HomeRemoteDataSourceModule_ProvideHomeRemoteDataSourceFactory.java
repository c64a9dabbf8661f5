/*
 * Provides the home remote data source by fetching a HomeRemoteApi from its provider on each get()
 * call and wrapping it in a new DefaultHomeRemoteDataSource.
 */
package com.lorvarix.library.data.remote.home.di;

import com.lorvarix.library.data.remote.home.DefaultHomeRemoteDataSource;
import com.lorvarix.library.data.remote.home.HomeRemoteApi;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory implements Factory {
  private final HomeRemoteDataSourceModule module;
  
  private final Provider apiProvider;
  
  /**
   * Keeps the provider without calling it until get().
   */
  public HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory(HomeRemoteDataSourceModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }
  
  @Override
  public final Object get() {
    HomeRemoteApi api = (HomeRemoteApi)this.apiProvider.get();
    // A null API throws a NullPointerException naming "api" before the data source is constructed.
    Intrinsics.checkNotNull(api, "api");
    return new DefaultHomeRemoteDataSource(api);
  }
}
