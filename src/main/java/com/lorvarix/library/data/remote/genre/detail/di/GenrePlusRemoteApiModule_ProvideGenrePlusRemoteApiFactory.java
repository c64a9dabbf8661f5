/*
 * Supplies a GenrePlusRemoteApi by asking GenrePlusRemoteApiModule to build it from a k_2 value
 * and a Retrofit.Builder. get() takes both inputs from their providers and hands them to the
 * static provide method. That method passes the built api to i0_2.d0 before returning it. The
 * constructor and create only store the module and the providers, so nothing is built until get()
 * runs.
 */
package com.lorvarix.library.data.remote.genre.detail.di;

import am.k_2;

import bo.i0_2;

import com.lorvarix.library.data.remote.genre.detail.GenrePlusRemoteApi;

import in.a_2;

import jm.b;

import retrofit2.Retrofit;

public final class GenrePlusRemoteApiModule_ProvideGenrePlusRemoteApiFactory implements b<GenrePlusRemoteApi> {
  private final GenrePlusRemoteApiModule module;

  private final a_2<k_2> serverProvider;

  private final a_2<Retrofit.Builder> builderProvider;

  public GenrePlusRemoteApiModule_ProvideGenrePlusRemoteApiFactory(
      GenrePlusRemoteApiModule module, a_2<k_2> serverProvider,
      a_2<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public GenrePlusRemoteApi get() {
    // Both providers are queried on every call. Whether the same api instance comes back therefore
    // depends on the module and the providers, not on this class.
    return provideGenrePlusRemoteApi(module, serverProvider.get(), builderProvider.get());
  }

  public static GenrePlusRemoteApiModule_ProvideGenrePlusRemoteApiFactory create(
      GenrePlusRemoteApiModule module, a_2<k_2> serverProvider,
      a_2<Retrofit.Builder> builderProvider) {
    return new GenrePlusRemoteApiModule_ProvideGenrePlusRemoteApiFactory(module, serverProvider, builderProvider);
  }

  public static GenrePlusRemoteApi provideGenrePlusRemoteApi(GenrePlusRemoteApiModule module,
      k_2 server, Retrofit.Builder builder) {
    GenrePlusRemoteApi api = module.provideGenrePlusRemoteApi(server, builder);
    i0_2.d0(api);
    return api;
  }
}
