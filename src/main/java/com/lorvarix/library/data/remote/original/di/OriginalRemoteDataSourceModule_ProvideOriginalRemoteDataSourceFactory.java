/*
 * Supplies an OriginalRemoteDataSource by passing the OriginalRemoteApi from the stored provider
 * to the module's provideOriginalRemoteDataSource on each get() call. The create overloads build
 * the factory, and the javax.inject one first wraps its provider with Providers.asDaggerProvider.
 * The static provideOriginalRemoteDataSource takes a ready api and holds the null check that get()
 * also uses.
 */
package com.lorvarix.library.data.remote.original.di;

import dagger.internal.Providers;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.original.OriginalRemoteApi;
import com.lorvarix.library.data.remote.original.OriginalRemoteDataSource;

import dagger.internal.Preconditions;

public final class OriginalRemoteDataSourceModule_ProvideOriginalRemoteDataSourceFactory implements Provider {
  private final OriginalRemoteDataSourceModule module;

  private final Provider apiProvider;

  public OriginalRemoteDataSourceModule_ProvideOriginalRemoteDataSourceFactory(
      OriginalRemoteDataSourceModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static OriginalRemoteDataSourceModule_ProvideOriginalRemoteDataSourceFactory create(
      OriginalRemoteDataSourceModule module, javax.inject.Provider apiProvider) {
    return new OriginalRemoteDataSourceModule_ProvideOriginalRemoteDataSourceFactory(module, Providers.asDaggerProvider(apiProvider));
  }

  public static OriginalRemoteDataSourceModule_ProvideOriginalRemoteDataSourceFactory create(
      OriginalRemoteDataSourceModule module, Provider apiProvider) {
    return new OriginalRemoteDataSourceModule_ProvideOriginalRemoteDataSourceFactory(module, apiProvider);
  }

  public static OriginalRemoteDataSource provideOriginalRemoteDataSource(
      OriginalRemoteDataSourceModule instance, OriginalRemoteApi api) {
    OriginalRemoteDataSource source = instance.provideOriginalRemoteDataSource(api);
    // A null source from the module throws NullPointerException, so get() never returns null.
    Preconditions.checkNotNull(source);
    return source;
  }

  @Override
  public OriginalRemoteDataSource get() {
    // The api provider is queried on every call and nothing is kept, and a value of another type
    // fails the cast with ClassCastException.
    return provideOriginalRemoteDataSource(module, (OriginalRemoteApi) apiProvider.get());
  }
}
