/*
 * Supplies an OriginalRemoteApi by handing a ServerUrl and a Retrofit.Builder from two providers
 * to the module's provide method. get() resolves both providers, and the static
 * provideOriginalRemoteApi() makes the module call and rejects a null result. create() only wires
 * the three dependencies together, and nothing is cached, so reuse depends on how callers scope
 * this factory.
 */
package com.lorvarix.library.data.remote.original.di;

import com.lorvarix.library.data.remote.original.OriginalRemoteApi;

import server.ServerUrl;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class OriginalRemoteApiActivityModule_ProvideOriginalRemoteApiFactory implements Factory<OriginalRemoteApi> {
  private final OriginalRemoteApiActivityModule module;

  private final Provider<ServerUrl> serverProvider;

  private final Provider<Retrofit.Builder> builderProvider;

  public OriginalRemoteApiActivityModule_ProvideOriginalRemoteApiFactory(
      OriginalRemoteApiActivityModule module, Provider<ServerUrl> serverProvider,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public OriginalRemoteApi get() {
    // Both providers are resolved again on every call, so each get() asks the module to build a
    // fresh API from the current server and builder.
    return provideOriginalRemoteApi(module, serverProvider.get(), builderProvider.get());
  }

  public static OriginalRemoteApiActivityModule_ProvideOriginalRemoteApiFactory create(
      OriginalRemoteApiActivityModule module, Provider<ServerUrl> serverProvider,
      Provider<Retrofit.Builder> builderProvider) {
    return new OriginalRemoteApiActivityModule_ProvideOriginalRemoteApiFactory(module, serverProvider, builderProvider);
  }

  public static OriginalRemoteApi provideOriginalRemoteApi(
      OriginalRemoteApiActivityModule instance, ServerUrl server,
      Retrofit.Builder builder) {
    OriginalRemoteApi api = instance.provideOriginalRemoteApi(server, builder);
    // Throws NullPointerException if the module returns null, so dependents never receive a null
    // API.
    Intrinsics.checkNotNull(api);
    return api;
  }
}
