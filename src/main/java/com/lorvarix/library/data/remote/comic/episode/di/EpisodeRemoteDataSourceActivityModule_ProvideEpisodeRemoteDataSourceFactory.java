/*
 * Supplies a DefaultEpisodeRemoteDataSource for EpisodeRemoteDataSourceActivityModule. Each get()
 * reads the EpisodeRemoteApi from apiProvider, throws if it is null, and wraps it in a new data
 * source.
 */
package com.lorvarix.library.data.remote.comic.episode.di;

import com.lorvarix.library.data.remote.comic.episode.DefaultEpisodeRemoteDataSource;
import com.lorvarix.library.data.remote.comic.episode.EpisodeRemoteApi;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeRemoteDataSourceActivityModule_ProvideEpisodeRemoteDataSourceFactory implements Factory {
  private EpisodeRemoteDataSourceActivityModule module;

  private Provider apiProvider;

  public EpisodeRemoteDataSourceActivityModule_ProvideEpisodeRemoteDataSourceFactory(
      EpisodeRemoteDataSourceActivityModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public final Object get() {
     // A value of another type fails this cast with ClassCastException.
     EpisodeRemoteApi api = (EpisodeRemoteApi) apiProvider.get();
     Intrinsics.checkNotNullParameter(api, "api");
     // Every call builds a fresh data source. Only apiProvider decides whether the api instance is
     // shared.
     return new DefaultEpisodeRemoteDataSource(api);
  }
}
