/*
 * Supplies an OriginalRemoteDataSource by passing an OriginalRemoteApi, taken from its provider,
 * into the module's provide method and returning the checked result. The API provider is resolved
 * before the data source is built, so the API and its own dependencies must be available first.
 * Each get() repeats this with no caching here.
 */
package com.lorvarix.library.data.remote.original.di;

import com.lorvarix.library.data.remote.original.OriginalRemoteApi;
import com.lorvarix.library.data.remote.original.OriginalRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class OriginalRemoteDataSourceActivityModule_ProvideOriginalRemoteDataSourceFactory implements Factory<OriginalRemoteDataSource> {
  /**
   * Holds the module whose provide method builds the data source; the static provide method needs
   * it as an explicit argument.
   */
  private final OriginalRemoteDataSourceActivityModule module;

  private final Provider<OriginalRemoteApi> apiProvider;

  public OriginalRemoteDataSourceActivityModule_ProvideOriginalRemoteDataSourceFactory(
      OriginalRemoteDataSourceActivityModule module, Provider<OriginalRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public OriginalRemoteDataSource get() {
    // Resolving the API provider here may build the API and its dependencies as part of this call.
    return provideOriginalRemoteDataSource(module, apiProvider.get());
  }

  public static OriginalRemoteDataSourceActivityModule_ProvideOriginalRemoteDataSourceFactory create(
      OriginalRemoteDataSourceActivityModule module, Provider<OriginalRemoteApi> apiProvider) {
    return new OriginalRemoteDataSourceActivityModule_ProvideOriginalRemoteDataSourceFactory(module, apiProvider);
  }

  public static OriginalRemoteDataSource provideOriginalRemoteDataSource(
      OriginalRemoteDataSourceActivityModule instance, OriginalRemoteApi api) {
    OriginalRemoteDataSource source = instance.provideOriginalRemoteDataSource(api);
    // A null from the module ends in NullPointerException rather than passing null on to whatever
    // injects the data source.
    Intrinsics.checkNotNull(source);
    return source;
  }
}
