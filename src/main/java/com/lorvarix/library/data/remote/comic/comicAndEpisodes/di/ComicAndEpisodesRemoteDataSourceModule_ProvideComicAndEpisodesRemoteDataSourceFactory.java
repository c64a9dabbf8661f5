/*
 * Supplies a DefaultComicAndEpisodesDataSource for dagger. Each get() takes the
 * ComicAndEpisodesRemoteApi from apiProvider, throws through Kotlin's Intrinsics check if it is
 * null, and wraps it in a new data source.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes.di;

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.ComicAndEpisodesRemoteApi;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.DefaultComicAndEpisodesDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class ComicAndEpisodesRemoteDataSourceModule_ProvideComicAndEpisodesRemoteDataSourceFactory implements Factory {
  public ComicAndEpisodesRemoteDataSourceModule_ProvideComicAndEpisodesRemoteDataSourceFactory(ComicAndEpisodesRemoteDataSourceModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  private final ComicAndEpisodesRemoteDataSourceModule module;

  private final Provider apiProvider;

  @Override
  public final Object get() {
     ComicAndEpisodesRemoteApi api = (ComicAndEpisodesRemoteApi) apiProvider.get();
     Intrinsics.checkNotNullParameter(api, "api");
     // The data source is new on every get(). Whether two of them share an api depends only on
     // what apiProvider returns.
     return new DefaultComicAndEpisodesDataSource(api);
  }
}
