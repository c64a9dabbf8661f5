/*
 * Gives Dagger the suggested-comics remote data source. get() takes a ComicSuggestedRemoteApi from
 * apiProvider and throws NullPointerException naming "api" when it is null. Otherwise it returns a
 * new DefaultComicSuggestedRemoteDataSource wrapping it.
 */
package com.lorvarix.library.data.remote.comic.suggested.di;

import com.lorvarix.library.data.remote.comic.suggested.ComicSuggestedRemoteApi;
import com.lorvarix.library.data.remote.comic.suggested.DefaultComicSuggestedRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComicSuggestedRemoteDataSourceModule_ProvideComicSuggestedRemoteDataSourceFactory implements Factory {
  private final ComicSuggestedRemoteDataSourceModule module;

  private final Provider apiProvider;

  public ComicSuggestedRemoteDataSourceModule_ProvideComicSuggestedRemoteDataSourceFactory(
      ComicSuggestedRemoteDataSourceModule module, Provider api) {
    this.module = module;
    this.apiProvider = api;
  }

  @Override
  public final Object get() {
    // The provider is read on every get() call, so each data source receives whatever API instance
    // the provider supplies at that moment.
    ComicSuggestedRemoteApi api = (ComicSuggestedRemoteApi) apiProvider.get();
    Intrinsics.checkNotNull(api, "api");
    return new DefaultComicSuggestedRemoteDataSource(api);
  }
}
