/*
 * Provides a DefaultEpisodeRemoteApi for EpisodeRemoteApiModule. get() reads a ServerEnvironment
 * and a Retrofit.Builder from the two providers and throws through Kotlin's Intrinsics if either
 * is null. It then hands the server's API URL, the "/v2/" prefix, the builder and
 * EpisodeRemoteApiSpec to AppUtils.createRetrofitService, and wraps the spec it returns.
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

public final class EpisodeRemoteApiModule_ProvideEpisodeRemoteApiFactory implements Factory {
  public EpisodeRemoteApiModule_ProvideEpisodeRemoteApiFactory(EpisodeRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  private final EpisodeRemoteApiModule module;

  private final Provider serverProvider;

  private final Provider builderProvider;

  @Override
  public final Object get() {
     // The provider calls come before the null checks, so a null server still triggers a builder
     // lookup. A value of the wrong type throws ClassCastException here.
     ServerEnvironment server = (ServerEnvironment) serverProvider.get();
     Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
     // The exception names the parameter that was null, "server" or "builder".
     Intrinsics.checkNotNullParameter(server, "server");
     Intrinsics.checkNotNullParameter(builder, "builder");
     // server is checked before getApiUrl() is called here. The spec uses the "/v2/" prefix, and
     // each call returns a new wrapper.
     EpisodeRemoteApiSpec spec = (EpisodeRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, EpisodeRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
     return new DefaultEpisodeRemoteApi(spec);
  }
}
