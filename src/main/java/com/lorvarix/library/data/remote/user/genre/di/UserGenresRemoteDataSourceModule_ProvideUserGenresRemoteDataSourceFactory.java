/*
 * Supplies a UserGenresRemoteDataSource by taking a UserGenresRemoteApi from the stored api
 * provider and handing it to the module's provideUserGenresRemoteDataSource method. Each get()
 * asks the api provider and the module again, and no instance is kept here. The static
 * provideUserGenresRemoteDataSource can also be called directly with a module and an API, and it
 * rejects a null result.
 */
package com.lorvarix.library.data.remote.user.genre.di;

import dagger.internal.Providers;

import dagger.internal.Preconditions;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.user.genre.UserGenresRemoteApi;
import com.lorvarix.library.data.remote.user.genre.UserGenresRemoteDataSource;

public final class UserGenresRemoteDataSourceModule_ProvideUserGenresRemoteDataSourceFactory
    implements Provider {
  private final UserGenresRemoteDataSourceModule module;

  private final Provider apiProvider;

  public UserGenresRemoteDataSourceModule_ProvideUserGenresRemoteDataSourceFactory(
      UserGenresRemoteDataSourceModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserGenresRemoteDataSource get() {
    // The provider is untyped, so the cast to UserGenresRemoteApi is the first type check; a
    // mistyped provider surfaces here as ClassCastException.
    return provideUserGenresRemoteDataSource(module, (UserGenresRemoteApi) apiProvider.get());
  }

  /**
   * This overload adapts javax.inject.Provider input through Providers.asDaggerProvider. The Provider
   * overload below stores its argument as given.
   */
  public static UserGenresRemoteDataSourceModule_ProvideUserGenresRemoteDataSourceFactory
      create(UserGenresRemoteDataSourceModule module, javax.inject.Provider apiProvider) {
    return new UserGenresRemoteDataSourceModule_ProvideUserGenresRemoteDataSourceFactory(
        module, Providers.asDaggerProvider(apiProvider));
  }

  public static UserGenresRemoteDataSourceModule_ProvideUserGenresRemoteDataSourceFactory
      create(UserGenresRemoteDataSourceModule module, Provider apiProvider) {
    return new UserGenresRemoteDataSourceModule_ProvideUserGenresRemoteDataSourceFactory(
        module, apiProvider);
  }

  public static UserGenresRemoteDataSource provideUserGenresRemoteDataSource(
      UserGenresRemoteDataSourceModule instance, UserGenresRemoteApi api) {
    UserGenresRemoteDataSource source = instance.provideUserGenresRemoteDataSource(api);
    // A null from the module becomes a NullPointerException here instead of reaching whatever
    // consumes the data source.
    Preconditions.checkNotNull(source);
    return source;
  }
}
