/*
 * Supplies a RecentOriginalRemoteDataSource by passing the RecentOriginalRemoteApi from the stored
 * provider to the module's provideRecentOriginalRemoteDataSource each time get() is called. The
 * create overloads build the factory from the module and the api provider. The static
 * provideRecentOriginalRemoteDataSource takes a ready api, skips the provider and applies the same
 * null check that get() relies on. No result is stored between calls.
 */
package com.lorvarix.library.data.remote.original.recent.di;

import dagger.internal.Providers;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.original.recent.RecentOriginalRemoteApi;
import com.lorvarix.library.data.remote.original.recent.RecentOriginalRemoteDataSource;

import dagger.internal.Preconditions;

public final class RecentOriginalRemoteDataSourceModule_ProvideRecentOriginalRemoteDataSourceFactory implements Provider {
  private final RecentOriginalRemoteDataSourceModule module;

  private final Provider apiProvider;

  public RecentOriginalRemoteDataSourceModule_ProvideRecentOriginalRemoteDataSourceFactory(
      RecentOriginalRemoteDataSourceModule module,
      Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * The javax.inject.Provider is converted with Providers.asDaggerProvider before storing, so the field
   * always holds a Provider.
   */
  public static RecentOriginalRemoteDataSourceModule_ProvideRecentOriginalRemoteDataSourceFactory create(
      RecentOriginalRemoteDataSourceModule module,
      javax.inject.Provider apiProvider) {
    return new RecentOriginalRemoteDataSourceModule_ProvideRecentOriginalRemoteDataSourceFactory(module, Providers.asDaggerProvider(apiProvider));
  }

  public static RecentOriginalRemoteDataSourceModule_ProvideRecentOriginalRemoteDataSourceFactory create(
      RecentOriginalRemoteDataSourceModule module,
      Provider apiProvider) {
    // Unlike the javax.inject overload above, this one stores the Provider as given.
    return new RecentOriginalRemoteDataSourceModule_ProvideRecentOriginalRemoteDataSourceFactory(module, apiProvider);
  }

  public static RecentOriginalRemoteDataSource provideRecentOriginalRemoteDataSource(
      RecentOriginalRemoteDataSourceModule instance, RecentOriginalRemoteApi api) {
    RecentOriginalRemoteDataSource source = instance.provideRecentOriginalRemoteDataSource(api);
    // A null source from the module throws NullPointerException, so neither path returns null.
    Preconditions.checkNotNull(source);
    return source;
  }

  @Override
  public RecentOriginalRemoteDataSource get() {
    // The api provider is queried anew on each call, and an object of another type fails the cast
    // with ClassCastException.
    return provideRecentOriginalRemoteDataSource(module, (RecentOriginalRemoteApi) apiProvider.get());
  }
}
