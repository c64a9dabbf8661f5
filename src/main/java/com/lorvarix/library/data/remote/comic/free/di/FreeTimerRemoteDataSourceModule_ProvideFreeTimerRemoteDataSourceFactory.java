package com.lorvarix.library.data.remote.comic.free.di;

import com.lorvarix.library.data.remote.comic.free.DefaultFreeTimerRemoteDataSource;
import com.lorvarix.library.data.remote.comic.free.FreeTimerRemoteApi;

import provider.Provider2;

import factory.Factory;

import checks.NullChecks;

/**
 * Wraps the provided FreeTimerRemoteApi in a DefaultFreeTimerRemoteDataSource.
 */
public final class FreeTimerRemoteDataSourceModule_ProvideFreeTimerRemoteDataSourceFactory implements Factory {
  public FreeTimerRemoteDataSourceModule_ProvideFreeTimerRemoteDataSourceFactory(FreeTimerRemoteDataSourceModule module, Provider2 apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  private final FreeTimerRemoteDataSourceModule module;

  private final Provider2 apiProvider;

  @Override
  public final Object get() {
     FreeTimerRemoteApi api = (FreeTimerRemoteApi) apiProvider.get();
     // The check comes before construction. Every get() returns a new data source, never a shared
     // one.
     NullChecks.requireParameter(api, "api");
     return new DefaultFreeTimerRemoteDataSource(api);
  }
}
