/*
 * Supplies the recents remote data source to Dagger. get() takes a RecentsRemoteApi from the
 * injected provider, rejects null, and wraps it in a new DefaultRecentsRemoteDataSource.
 */
package com.lorvarix.library.data.remote.comic.recents.di;

import com.lorvarix.library.data.remote.comic.recent.DefaultRecentsRemoteDataSource;
import com.lorvarix.library.data.remote.comic.recent.RecentsRemoteApi;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentsRemoteDataSourceModule_ProvideRecentsRemoteDataSourceFactory implements Factory {
  private final RecentsRemoteDataSourceModule module;

  private final Provider apiProvider;

  public RecentsRemoteDataSourceModule_ProvideRecentsRemoteDataSourceFactory(
      RecentsRemoteDataSourceModule module, Provider api) {
    this.module = module;
    this.apiProvider = api;
  }

  @Override
  public final Object get() {
    // A fresh data source object is built on every get() call, so any sharing of one instance
    // depends on how the binding is scoped outside this class.
    RecentsRemoteApi api = (RecentsRemoteApi) apiProvider.get();
    Intrinsics.checkNotNull(api, "api");
    return new DefaultRecentsRemoteDataSource(api);
  }
}
