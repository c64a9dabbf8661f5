/*
 * Builds ComicEpisodeRemoteDataSource for Dagger. On each get() call the API is fetched from the
 * raw apiProvider and cast, then handed with the module to the static provide method. That method
 * calls the module's factory method and rejects a null result.
 */
package com.lorvarix.library.data.remote.comic.episode.di;

import com.lorvarix.library.data.remote.comic.episode.ComicEpisodeRemoteApi;
import com.lorvarix.library.data.remote.comic.episode.ComicEpisodeRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComicEpisodeRemoteDataSourceModule_ProvideComicEpisodeRemoteDataSourceFactory implements Factory {
  private final ComicEpisodeRemoteDataSourceModule module;

  // Untyped source of ComicEpisodeRemoteApi, queried again on every get() call.
  private final Provider apiProvider;

  public ComicEpisodeRemoteDataSourceModule_ProvideComicEpisodeRemoteDataSourceFactory(
      ComicEpisodeRemoteDataSourceModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ComicEpisodeRemoteDataSource get() {
    // A provider value of the wrong type fails here with ClassCastException.
    return provideComicEpisodeRemoteDataSource(module, (ComicEpisodeRemoteApi) apiProvider.get());
  }

  public static ComicEpisodeRemoteDataSourceModule_ProvideComicEpisodeRemoteDataSourceFactory create(
      ComicEpisodeRemoteDataSourceModule module, Provider apiProvider) {
    return new ComicEpisodeRemoteDataSourceModule_ProvideComicEpisodeRemoteDataSourceFactory(module, apiProvider);
  }

  public static ComicEpisodeRemoteDataSource provideComicEpisodeRemoteDataSource(
      ComicEpisodeRemoteDataSourceModule instance, ComicEpisodeRemoteApi api) {
    ComicEpisodeRemoteDataSource source = instance.provideComicEpisodeRemoteDataSource(api);
    // A null from the module throws NullPointerException, so get() never returns null.
    Intrinsics.checkNotNull(source);
    return source;
  }
}
