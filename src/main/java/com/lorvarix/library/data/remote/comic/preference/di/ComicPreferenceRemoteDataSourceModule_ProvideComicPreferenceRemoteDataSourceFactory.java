/*
 * Supplies a DefaultComicPreferenceRemoteDataSource for dagger. Each get() reads the
 * ComicPreferenceRemoteApi from apiProvider, throws through Kotlin's Intrinsics if it is null, and
 * wraps it in a new data source.
 */
package com.lorvarix.library.data.remote.comic.preference.di;

import com.lorvarix.library.data.remote.comic.preference.ComicPreferenceRemoteApi;
import com.lorvarix.library.data.remote.comic.preference.DefaultComicPreferenceRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class ComicPreferenceRemoteDataSourceModule_ProvideComicPreferenceRemoteDataSourceFactory implements Factory {
  public ComicPreferenceRemoteDataSourceModule_ProvideComicPreferenceRemoteDataSourceFactory(ComicPreferenceRemoteDataSourceModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  private final ComicPreferenceRemoteDataSourceModule module;

  private final Provider apiProvider;

  @Override
  public final Object get() {
     // A value of another type fails this cast with ClassCastException.
     ComicPreferenceRemoteApi api = (ComicPreferenceRemoteApi) apiProvider.get();
     Intrinsics.checkNotNullParameter(api, "api");
     // Every call returns a fresh data source. Whether the api is shared depends only on
     // apiProvider.
     return new DefaultComicPreferenceRemoteDataSource(api);
  }
}
