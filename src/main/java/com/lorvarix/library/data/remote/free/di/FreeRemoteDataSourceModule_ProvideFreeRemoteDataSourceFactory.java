/*
 * Provides the Free remote data source: get() fetches a FreeRemoteApi from its provider, checks
 * that it is non-null, and wraps it in a new DefaultFreeRemoteDataSource.
 */
package com.lorvarix.library.data.remote.free.di;

import com.lorvarix.library.data.remote.free.DefaultFreeRemoteDataSource;
import com.lorvarix.library.data.remote.free.FreeRemoteApi;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class FreeRemoteDataSourceModule_ProvideFreeRemoteDataSourceFactory implements Factory {
  private final FreeRemoteDataSourceModule module;
  
  private final Provider apiProvider;
  
  public FreeRemoteDataSourceModule_ProvideFreeRemoteDataSourceFactory(FreeRemoteDataSourceModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }
  
  @Override
  public final Object get() {
    FreeRemoteApi api = (FreeRemoteApi)this.apiProvider.get();
    // A null API throws a NullPointerException naming "api" instead of reaching the data source
    // constructor.
    Intrinsics.checkNotNull(api, "api");
    return new DefaultFreeRemoteDataSource(api);
  }
}
