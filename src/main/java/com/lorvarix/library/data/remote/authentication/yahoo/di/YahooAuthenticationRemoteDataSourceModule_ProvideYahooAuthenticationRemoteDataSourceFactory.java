/*
 * Builds YahooAuthenticationRemoteDataSource for Dagger by asking the module to create it from an
 * API instance. On each get() call the API is taken from apiProvider and cast from the raw
 * Provider type. It is then passed, together with the module, to the static provide method, which
 * rejects a null result.
 */
package com.lorvarix.library.data.remote.authentication.yahoo.di;

import com.lorvarix.library.data.remote.authentication.yahoo.YahooAuthenticationRemoteApi;
import com.lorvarix.library.data.remote.authentication.yahoo.YahooAuthenticationRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YahooAuthenticationRemoteDataSourceModule_ProvideYahooAuthenticationRemoteDataSourceFactory implements Factory {
  private final YahooAuthenticationRemoteDataSourceModule module;

  // Untyped source of the API; whether each get() receives a new API or a shared one depends on
  // how this provider was bound.
  private final Provider apiProvider;

  public YahooAuthenticationRemoteDataSourceModule_ProvideYahooAuthenticationRemoteDataSourceFactory(
      YahooAuthenticationRemoteDataSourceModule module,
      Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public YahooAuthenticationRemoteDataSource get() {
    // A provider that yields any other type fails here with ClassCastException.
    return provideYahooAuthenticationRemoteDataSource(module, (YahooAuthenticationRemoteApi) apiProvider.get());
  }

  public static YahooAuthenticationRemoteDataSourceModule_ProvideYahooAuthenticationRemoteDataSourceFactory create(
      YahooAuthenticationRemoteDataSourceModule module,
      Provider apiProvider) {
    return new YahooAuthenticationRemoteDataSourceModule_ProvideYahooAuthenticationRemoteDataSourceFactory(module, apiProvider);
  }

  public static YahooAuthenticationRemoteDataSource provideYahooAuthenticationRemoteDataSource(
      YahooAuthenticationRemoteDataSourceModule instance, YahooAuthenticationRemoteApi api) {
    YahooAuthenticationRemoteDataSource source = instance.provideYahooAuthenticationRemoteDataSource(api);
    // A null from the module throws NullPointerException instead of being injected.
    Intrinsics.checkNotNull(source);
    return source;
  }
}
