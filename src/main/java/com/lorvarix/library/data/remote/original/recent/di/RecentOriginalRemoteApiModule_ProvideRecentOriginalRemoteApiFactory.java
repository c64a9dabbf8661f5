/*
 * Supplies a RecentOriginalRemoteApi by asking the stored module to build one from an ApiServer
 * and a Retrofit.Builder, each taken from its own provider whenever get() runs. The create
 * overloads assemble the factory from the module and the two providers. The static
 * provideRecentOriginalRemoteApi accepts ready values, so a caller can skip the providers, and
 * get() routes through it so both paths share one null check. No result is stored, and each get()
 * calls the module method again.
 */
package com.lorvarix.library.data.remote.original.recent.di;

import Nc.ApiServer;

import dagger.internal.Providers;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.original.recent.RecentOriginalRemoteApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class RecentOriginalRemoteApiModule_ProvideRecentOriginalRemoteApiFactory implements Provider {
  private final RecentOriginalRemoteApiModule module;

  private final Provider serverProvider;

  private final Provider builderProvider;

  public RecentOriginalRemoteApiModule_ProvideRecentOriginalRemoteApiFactory(
      RecentOriginalRemoteApiModule module, Provider serverProvider,
      Provider builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  public static RecentOriginalRemoteApiModule_ProvideRecentOriginalRemoteApiFactory create(
      RecentOriginalRemoteApiModule module, javax.inject.Provider serverProvider,
      javax.inject.Provider builderProvider) {
    // javax.inject.Provider arguments are wrapped with Providers.asDaggerProvider, and the Provider
    // overload below keeps its arguments as given.
    return new RecentOriginalRemoteApiModule_ProvideRecentOriginalRemoteApiFactory(module, Providers.asDaggerProvider(serverProvider), Providers.asDaggerProvider(builderProvider));
  }

  public static RecentOriginalRemoteApiModule_ProvideRecentOriginalRemoteApiFactory create(
      RecentOriginalRemoteApiModule module, Provider serverProvider,
      Provider builderProvider) {
    return new RecentOriginalRemoteApiModule_ProvideRecentOriginalRemoteApiFactory(module, serverProvider, builderProvider);
  }

  public static RecentOriginalRemoteApi provideRecentOriginalRemoteApi(
      RecentOriginalRemoteApiModule instance, ApiServer server, Retrofit.Builder builder) {
    RecentOriginalRemoteApi api = instance.provideRecentOriginalRemoteApi(server, builder);
    // A null api from the module throws NullPointerException here, so it never reaches the caller.
    Preconditions.checkNotNull(api);
    return api;
  }

  @Override
  public RecentOriginalRemoteApi get() {
    // The server provider is queried before the builder provider because Java evaluates arguments
    // left to right. A provider yielding an object of another type fails its cast with
    // ClassCastException before the module is called.
    return provideRecentOriginalRemoteApi(module, (ApiServer) serverProvider.get(), (Retrofit.Builder) builderProvider.get());
  }
}
