package com.lorvarix.library.data.remote.comic.episode.di;

import com.lorvarix.library.data.remote.comic.episode.DefaultEpisodeRemoteDataSource;
import com.lorvarix.library.data.remote.comic.episode.EpisodeRemoteApi;

import provider.Provider2;

import factory.Factory;

import checks.NullChecks;

/**
 * Wraps the provided EpisodeRemoteApi in a DefaultEpisodeRemoteDataSource.
 */
public final class EpisodeRemoteDataSourceModule_ProvideEpisodeRemoteDataSourceFactory implements Factory {
  public EpisodeRemoteDataSourceModule_ProvideEpisodeRemoteDataSourceFactory(EpisodeRemoteDataSourceModule module, Provider2 apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  private final EpisodeRemoteDataSourceModule module;

  private final Provider2 apiProvider;

  @Override
  public final Object get() {
     EpisodeRemoteApi api = (EpisodeRemoteApi) apiProvider.get();
     // The check comes before construction. Every get() returns a new data source, never a shared
     // one.
     NullChecks.requireParameter(api, "api");
     return new DefaultEpisodeRemoteDataSource(api);
  }
}
