/*
 * Builds a UserGenresRemoteApi on demand by taking a ServerEnvironment and a Retrofit.Builder from
 * two stored providers and passing them to the module's provideUserGenresRemoteApi method. Each
 * get() call reads the server provider first and then the builder provider, and delegates to the
 * static provideUserGenresRemoteApi, which null-checks the module's result. Nothing is cached, so
 * repeated get() calls ask both providers and the module again.
 */
package com.lorvarix.library.data.remote.user.genre.di;

import app.comic4.ServerEnvironment;

import dagger.internal.Providers;

import dagger.internal.Preconditions;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.user.genre.UserGenresRemoteApi;

import retrofit2.Retrofit;

public final class UserGenresRemoteApiModule_ProvideUserGenresRemoteApiFactory implements Provider {
  private final UserGenresRemoteApiModule module;

  /**
   * Raw provider whose value get() casts to ServerEnvironment, so a provider of another type fails
   * with ClassCastException when get() runs, not at construction.
   */
  private final Provider serverProvider;

  private final Provider builderProvider;

  public UserGenresRemoteApiModule_ProvideUserGenresRemoteApiFactory(
      UserGenresRemoteApiModule module, Provider serverProvider,
      Provider builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public UserGenresRemoteApi get() {
    return provideUserGenresRemoteApi(
        module, (ServerEnvironment) serverProvider.get(), (Retrofit.Builder) builderProvider.get());
  }

  public static UserGenresRemoteApiModule_ProvideUserGenresRemoteApiFactory create(
      UserGenresRemoteApiModule module, javax.inject.Provider serverProvider,
      javax.inject.Provider builderProvider) {
    return new UserGenresRemoteApiModule_ProvideUserGenresRemoteApiFactory(
        module, Providers.asDaggerProvider(serverProvider),
        Providers.asDaggerProvider(builderProvider));
  }

  /**
   * Takes Dagger Provider instances and stores them as given, with no adaptation step.
   */
  public static UserGenresRemoteApiModule_ProvideUserGenresRemoteApiFactory create(
      UserGenresRemoteApiModule module, Provider serverProvider,
      Provider builderProvider) {
    return new UserGenresRemoteApiModule_ProvideUserGenresRemoteApiFactory(
        module, serverProvider, builderProvider);
  }

  public static UserGenresRemoteApi provideUserGenresRemoteApi(
      UserGenresRemoteApiModule instance, ServerEnvironment server, Retrofit.Builder builder) {
    UserGenresRemoteApi api = instance.provideUserGenresRemoteApi(server, builder);
    // If the module returns null, this throws NullPointerException, so get() never hands back a
    // null API.
    Preconditions.checkNotNull(api);
    return api;
  }
}
