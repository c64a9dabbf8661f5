package com.lorvarix.library.data.remote.original.di;

import Nc.ApiServer;

import W3.DeeplinkIntents;

import Yd.Provider;

import ce.LazyProvider;

import com.lorvarix.library.data.remote.original.OriginalRemoteApi;

import retrofit2.Retrofit;

import Wf.Preconditions;

/**
 * Supplies an OriginalRemoteApi that the module builds from an ApiServer and a Retrofit.Builder.
 * No instance is kept, so each get() rebuilds through the module.
 */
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
   * Both LazyProvider arguments are converted with DeeplinkIntents.toProvider, so stored fields
   * are always plain Providers.
   */
  public static OriginalRemoteApiModule_ProvideOriginalRemoteApiFactory create(
      OriginalRemoteApiModule module, LazyProvider serverProvider,
      LazyProvider builderProvider) {
    return new OriginalRemoteApiModule_ProvideOriginalRemoteApiFactory(module, DeeplinkIntents.toProvider(serverProvider), DeeplinkIntents.toProvider(builderProvider));
  }

  public static OriginalRemoteApiModule_ProvideOriginalRemoteApiFactory create(
      OriginalRemoteApiModule module, Provider serverProvider,
      Provider builderProvider) {
    return new OriginalRemoteApiModule_ProvideOriginalRemoteApiFactory(module, serverProvider, builderProvider);
  }

  public static OriginalRemoteApi provideOriginalRemoteApi(OriginalRemoteApiModule instance,
      ApiServer server, Retrofit.Builder builder) {
    OriginalRemoteApi api = instance.provideOriginalRemoteApi(server, builder);
    Preconditions.checkNotNull(api);
    return api;
  }

  @Override
  public OriginalRemoteApi get() {
    // Arguments are evaluated left to right, so serverProvider is read before builderProvider. A
    // wrong type fails here on the cast.
    return provideOriginalRemoteApi(module, (ApiServer) serverProvider.get(), (Retrofit.Builder) builderProvider.get());
  }
}
