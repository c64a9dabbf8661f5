/*
 * Supplies a DefaultEpisodeRemoteDataSource for EpisodeRemoteDataSourceModule. get() takes the
 * EpisodeRemoteApi from apiProvider, rejects null through Kotlin's Intrinsics check, and wraps it
 * in a new data source.
 */
package com.lorvarix.library.data.remote.comic.episode.di;

import com.lorvarix.library.data.remote.comic.episode.DefaultEpisodeRemoteDataSource;
import com.lorvarix.library.data.remote.comic.episode.EpisodeRemoteApi;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeRemoteDataSourceModule_ProvideEpisodeRemoteDataSourceFactory implements Factory {
  public EpisodeRemoteDataSourceModule_ProvideEpisodeRemoteDataSourceFactory(EpisodeRemoteDataSourceModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  private final EpisodeRemoteDataSourceModule module;

  private final Provider apiProvider;

  @Override
  public final Object get() {
     // A wrong-typed value throws ClassCastException at this cast.
     EpisodeRemoteApi api = (EpisodeRemoteApi) apiProvider.get();
     Intrinsics.checkNotNullParameter(api, "api");
     // A new data source comes back on each call, even if apiProvider repeats the same api.
     return new DefaultEpisodeRemoteDataSource(api);
  }
}
