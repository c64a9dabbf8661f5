/*
 * Provides a DefaultEpisodeRemoteApi for EpisodeRemoteApiActivityModule. get() pulls a
 * ServerEnvironment and a Retrofit.Builder from its providers and throws if either is null. It
 * then builds an EpisodeRemoteApiSpec through AppUtils.createRetrofitService from the server's API
 * URL and the "/v2/" prefix, and wraps it in a new DefaultEpisodeRemoteApi.
 */
package com.lorvarix.library.data.remote.comic.episode.di;

import com.lorvarix.library.data.remote.comic.episode.DefaultEpisodeRemoteApi;
import com.lorvarix.library.data.remote.comic.episode.EpisodeRemoteApiSpec;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

public final class EpisodeRemoteApiActivityModule_ProvideEpisodeRemoteApiFactory implements Factory {
  private EpisodeRemoteApiActivityModule module;

  private Provider serverProvider;

  private Provider builderProvider;

  public EpisodeRemoteApiActivityModule_ProvideEpisodeRemoteApiFactory(EpisodeRemoteApiActivityModule module, Provider serverProvider, Provider builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public final Object get() {
     // Both values are fetched before the checks, so builderProvider is called even when server is
     // null. A wrong-typed value throws ClassCastException at the cast.
     ServerEnvironment server = (ServerEnvironment) serverProvider.get();
     Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
     Intrinsics.checkNotNullParameter(server, "server");
     Intrinsics.checkNotNullParameter(builder, "builder");
     // server was checked above, so getApiUrl() is never called on null. The helper's result is
     // cast to EpisodeRemoteApiSpec.
     EpisodeRemoteApiSpec spec = (EpisodeRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, EpisodeRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
     return new DefaultEpisodeRemoteApi(spec);
  }
}
