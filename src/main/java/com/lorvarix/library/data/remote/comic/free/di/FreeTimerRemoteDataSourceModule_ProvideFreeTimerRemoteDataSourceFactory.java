/*
 * Supplies a DefaultFreeTimerRemoteDataSource for dagger. Each get() takes the FreeTimerRemoteApi
 * from apiProvider, throws through Kotlin's Intrinsics if it is null, and wraps it in a new data
 * source.
 */
package com.lorvarix.library.data.remote.comic.free.di;

import com.lorvarix.library.data.remote.comic.free.DefaultFreeTimerRemoteDataSource;
import com.lorvarix.library.data.remote.comic.free.FreeTimerRemoteApi;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class FreeTimerRemoteDataSourceModule_ProvideFreeTimerRemoteDataSourceFactory implements Factory {
  public FreeTimerRemoteDataSourceModule_ProvideFreeTimerRemoteDataSourceFactory(FreeTimerRemoteDataSourceModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  private final FreeTimerRemoteDataSourceModule module;

  private final Provider apiProvider;

  @Override
  public final Object get() {
     // A value of another type fails this cast with ClassCastException.
     FreeTimerRemoteApi api = (FreeTimerRemoteApi) apiProvider.get();
     Intrinsics.checkNotNullParameter(api, "api");
     // The data source is new on every call. Any sharing of the api comes only from apiProvider.
     return new DefaultFreeTimerRemoteDataSource(api);
  }
}
