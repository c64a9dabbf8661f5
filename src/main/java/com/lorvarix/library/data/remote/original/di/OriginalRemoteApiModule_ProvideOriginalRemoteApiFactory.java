/*
 * Supplies an OriginalRemoteApi by asking the stored module to build one from an ApiServer and a
 * Retrofit.Builder, each fetched from its own provider on every get() call. The create overloads
 * wire the module and both providers into a factory. The static provideOriginalRemoteApi lets a
 * caller pass ready values and skip the providers, and get() goes through the same method and its
 * null check. Nothing is cached here, so each get() runs the module method again.
 */
package com.lorvarix.library.data.remote.original.di;

import Nc.ApiServer;

import dagger.internal.Providers;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.original.OriginalRemoteApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class OriginalRemoteApiModule_ProvideOriginalRemoteApiFactory implements Provider {
  private final OriginalRemoteApiModule module;

  private final Provider serverProvider;

  private final Provider builderProvider;

  public OriginalRemoteApiModule_ProvideOriginalRemoteApiFactory(OriginalRemoteApiModule module,
      Provider serverProvider, Provider builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  /**
   * Both javax.inject.Provider arguments are converted with Providers.asDaggerProvider, so stored fields
   * are always plain Providers.
   */
  public static OriginalRemoteApiModule_ProvideOriginalRemoteApiFactory create(
      OriginalRemoteApiModule module, javax.inject.Provider serverProvider,
      javax.inject.Provider builderProvider) {
    return new OriginalRemoteApiModule_ProvideOriginalRemoteApiFactory(module, Providers.asDaggerProvider(serverProvider), Providers.asDaggerProvider(builderProvider));
  }

  public static OriginalRemoteApiModule_ProvideOriginalRemoteApiFactory create(
      OriginalRemoteApiModule module, Provider serverProvider,
      Provider builderProvider) {
    // This overload keeps both providers exactly as passed, with no wrapping.
    return new OriginalRemoteApiModule_ProvideOriginalRemoteApiFactory(module, serverProvider, builderProvider);
  }

  public static OriginalRemoteApi provideOriginalRemoteApi(OriginalRemoteApiModule instance,
      ApiServer server, Retrofit.Builder builder) {
    OriginalRemoteApi api = instance.provideOriginalRemoteApi(server, builder);
    // A null from the module throws NullPointerException here instead of reaching the caller.
    Preconditions.checkNotNull(api);
    return api;
  }

  @Override
  public OriginalRemoteApi get() {
    // Java evaluates arguments left to right, so the server provider is queried before the builder
    // provider; a provider yielding another type fails the cast with ClassCastException.
    return provideOriginalRemoteApi(module, (ApiServer) serverProvider.get(), (Retrofit.Builder) builderProvider.get());
  }
}
