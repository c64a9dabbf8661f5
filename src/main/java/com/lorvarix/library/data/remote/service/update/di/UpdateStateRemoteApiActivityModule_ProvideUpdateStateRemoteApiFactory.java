/*
 * Supplies an UpdateStateRemoteApi by handing a ServerUrl and a Retrofit.Builder from two
 * providers to the module's provide method. get() resolves both providers, and the static
 * provideUpdateStateRemoteApi() makes the module call and stops with an exception on null.
 * create() only stores the module and providers, and nothing is cached, so each get() can yield a
 * separately built API.
 */
package com.lorvarix.library.data.remote.service.update.di;

import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteApi;

import server.ServerUrl;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateStateRemoteApiActivityModule_ProvideUpdateStateRemoteApiFactory implements Factory<UpdateStateRemoteApi> {
  private final UpdateStateRemoteApiActivityModule module;

  private final Provider<ServerUrl> serverProvider;

  private final Provider<Retrofit.Builder> builderProvider;

  public UpdateStateRemoteApiActivityModule_ProvideUpdateStateRemoteApiFactory(
      UpdateStateRemoteApiActivityModule module, Provider<ServerUrl> serverProvider,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public UpdateStateRemoteApi get() {
    // The server provider is resolved before the builder provider, so any failure in resolving the
    // server surfaces first.
    return provideUpdateStateRemoteApi(module, serverProvider.get(), builderProvider.get());
  }

  public static UpdateStateRemoteApiActivityModule_ProvideUpdateStateRemoteApiFactory create(
      UpdateStateRemoteApiActivityModule module, Provider<ServerUrl> serverProvider,
      Provider<Retrofit.Builder> builderProvider) {
    return new UpdateStateRemoteApiActivityModule_ProvideUpdateStateRemoteApiFactory(module, serverProvider, builderProvider);
  }

  public static UpdateStateRemoteApi provideUpdateStateRemoteApi(
      UpdateStateRemoteApiActivityModule instance, ServerUrl server,
      Retrofit.Builder builder) {
    UpdateStateRemoteApi api = instance.provideUpdateStateRemoteApi(server, builder);
    // Throws NullPointerException if the module returns null, so the update-state data source
    // never receives a null API.
    Intrinsics.checkNotNull(api);
    return api;
  }
}
