/*
 * Supplies a GenreDetailRemoteApi by calling GenreDetailRemoteApiModule with a ServerEnvironment
 * and a Retrofit.Builder. Two create overloads accept either javax.inject or dagger providers, and
 * both lead to the same constructor. get then resolves both dependencies and routes them through
 * the static provideGenreDetailRemoteApi, which adds a null check. The module instance is kept for
 * the factory's lifetime and reused on every get, while the dependencies are requested anew each
 * time.
 */
package com.lorvarix.library.data.remote.genre.detail.di;

import app.comic4.ServerEnvironment;

import dagger.internal.Providers;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.genre.detail.GenreDetailRemoteApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class GenreDetailRemoteApiModule_ProvideGenreDetailRemoteApiFactory implements Provider {
  private final GenreDetailRemoteApiModule module;

  private final Provider serverProvider;

  private final Provider builderProvider;

  /**
   * Both providers are stored raw, so their value types are only checked by the casts in get.
   */
  public GenreDetailRemoteApiModule_ProvideGenreDetailRemoteApiFactory(
      GenreDetailRemoteApiModule module, Provider serverProvider,
      Provider builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public GenreDetailRemoteApi get() {
    // The casts depend on the raw providers yielding ServerEnvironment and Retrofit.Builder; any other
    // type throws ClassCastException. The server is requested before the builder.
    return provideGenreDetailRemoteApi(module, (ServerEnvironment) serverProvider.get(), (Retrofit.Builder) builderProvider.get());
  }

  public static GenreDetailRemoteApiModule_ProvideGenreDetailRemoteApiFactory create(
      GenreDetailRemoteApiModule module, javax.inject.Provider serverProvider,
      javax.inject.Provider builderProvider) {
    // This overload converts both javax.inject.Provider arguments with Providers.asDaggerProvider, so both
    // create overloads produce the same kind of instance.
    return new GenreDetailRemoteApiModule_ProvideGenreDetailRemoteApiFactory(module, Providers.asDaggerProvider(serverProvider), Providers.asDaggerProvider(builderProvider));
  }

  public static GenreDetailRemoteApiModule_ProvideGenreDetailRemoteApiFactory create(
      GenreDetailRemoteApiModule module, Provider serverProvider,
      Provider builderProvider) {
    // Dagger providers are passed to the constructor unchanged.
    return new GenreDetailRemoteApiModule_ProvideGenreDetailRemoteApiFactory(module, serverProvider, builderProvider);
  }

  /**
   * Proxies {@link GenreDetailRemoteApiModule#provideGenreDetailRemoteApi(ServerEnvironment, Retrofit.Builder)}.
   */
  public static GenreDetailRemoteApi provideGenreDetailRemoteApi(GenreDetailRemoteApiModule instance,
      ServerEnvironment server, Retrofit.Builder builder) {
    GenreDetailRemoteApi api = instance.provideGenreDetailRemoteApi(server, builder);
    // A null api from the module makes checkNotNull throw, so get never returns null.
    Preconditions.checkNotNull(api);
    return api;
  }
}
