/*
 * Dagger factory for the TwitterAuthenticationRemoteDataSource binding, which needs the remote API
 * as input. On every get the stored provider is asked for the API, and the API goes with the
 * module to the static provide method, which calls the module and rejects null. The two create
 * overloads accept either a javax.inject provider or a Dagger provider, and both end with a single
 * stored Dagger Provider.
 */
package com.lorvarix.library.data.remote.authentication.twitter.di;

import dagger.internal.Providers;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.authentication.twitter.TwitterAuthenticationRemoteApi;
import com.lorvarix.library.data.remote.authentication.twitter.TwitterAuthenticationRemoteDataSource;

import dagger.internal.Preconditions;

public final class TwitterAuthenticationRemoteDataSourceModule_ProvideTwitterAuthenticationRemoteDataSourceFactory implements Provider {
  private final TwitterAuthenticationRemoteDataSourceModule module;

  /**
   * get casts the value of this provider to TwitterAuthenticationRemoteApi, so it must produce
   * that type.
   */
  private final Provider apiProvider;

  public TwitterAuthenticationRemoteDataSourceModule_ProvideTwitterAuthenticationRemoteDataSourceFactory(
      TwitterAuthenticationRemoteDataSourceModule module,
      Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TwitterAuthenticationRemoteDataSource get() {
    return provideTwitterAuthenticationRemoteDataSource(module, (TwitterAuthenticationRemoteApi) apiProvider.get());
  }

  /**
   * This overload takes a javax.inject.Provider argument and adapts it to a Provider before it is stored.
   */
  public static TwitterAuthenticationRemoteDataSourceModule_ProvideTwitterAuthenticationRemoteDataSourceFactory create(
      TwitterAuthenticationRemoteDataSourceModule module,
      javax.inject.Provider apiProvider) {
    return new TwitterAuthenticationRemoteDataSourceModule_ProvideTwitterAuthenticationRemoteDataSourceFactory(module, Providers.asDaggerProvider(apiProvider));
  }

  /**
   * Used when the caller already has a Dagger Provider, which is stored without wrapping.
   */
  public static TwitterAuthenticationRemoteDataSourceModule_ProvideTwitterAuthenticationRemoteDataSourceFactory create(
      TwitterAuthenticationRemoteDataSourceModule module,
      Provider apiProvider) {
    return new TwitterAuthenticationRemoteDataSourceModule_ProvideTwitterAuthenticationRemoteDataSourceFactory(module, apiProvider);
  }

  public static TwitterAuthenticationRemoteDataSource provideTwitterAuthenticationRemoteDataSource(
      TwitterAuthenticationRemoteDataSourceModule instance, TwitterAuthenticationRemoteApi api) {
    TwitterAuthenticationRemoteDataSource source = instance.provideTwitterAuthenticationRemoteDataSource(api);
    // A null from the module throws NullPointerException here instead of reaching consumers.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
