package com.lorvarix.library.data.remote.comic.episode.di;

import com.lorvarix.library.data.remote.comic.episode.DefaultEpisodeRemoteDataSource;
import com.lorvarix.library.data.remote.comic.episode.EpisodeRemoteApi;

import provider.Provider2;

import factory.Factory;

import checks.NullChecks;

/**
 * Episode data source factory for the activity module. It wraps whatever EpisodeRemoteApi the
 * provider returns.
 */
public final class EpisodeRemoteDataSourceActivityModule_ProvideEpisodeRemoteDataSourceFactory implements Factory {
  private EpisodeRemoteDataSourceActivityModule module;

  private Provider2 apiProvider;

  @Override
  public final Object get() {
     // The api is checked before construction, and each call returns a new instance.
     EpisodeRemoteApi api = (EpisodeRemoteApi) apiProvider.get();
     NullChecks.requireParameter(api, "api");
     return new DefaultEpisodeRemoteDataSource(api);
  }
}
