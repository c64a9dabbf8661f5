/*
 * Builds the suggested-comics remote API for Dagger. The constructor takes the concrete
 * SwitchProvider and RetrofitBuilderProvider3 types and stores them as plain Providers. get()
 * pulls a ServerEnvironment and a Retrofit.Builder from them, null-checks both, and wraps the
 * resulting ComicSuggestedRemoteApiSpec in DefaultComicSuggestedRemoteApi.
 */
package com.lorvarix.library.data.remote.comic.suggested.di;

import com.lorvarix.library.data.remote.comic.suggested.ComicSuggestedRemoteApiSpec;
import com.lorvarix.library.data.remote.comic.suggested.DefaultComicSuggestedRemoteApi;

import kotlin.jvm.internal.Intrinsics;

import app.comic.di.SwitchProvider;

import dagger.internal.Factory;

import app.di4.RetrofitBuilderProvider3;

import javax.inject.Provider;

import app.support.AppUtils;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

public final class ComicSuggestedRemoteApiModule_ProvideComicSuggestedRemoteApiFactory implements Factory {
  private final ComicSuggestedRemoteApiModule module;

  private final Provider serverProvider;

  private final Provider builderProvider;

  /**
   * Callers must pass these exact provider types, because a generic Provider supplying the same
   * values does not fit these parameters.
   */
  public ComicSuggestedRemoteApiModule_ProvideComicSuggestedRemoteApiFactory(
      ComicSuggestedRemoteApiModule module, SwitchProvider server,
      RetrofitBuilderProvider3 builder) {
    this.module = module;
    this.serverProvider = server;
    this.builderProvider = builder;
  }

  @Override
  public final Object get() {
    ServerEnvironment server = (ServerEnvironment) serverProvider.get();
    Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
    Intrinsics.checkNotNull(server, "server");
    Intrinsics.checkNotNull(builder, "builder");
    // The base here comes from server.getSuggestedHost() with the path "/", not from getApiUrl()
    // with "/v2/" as in the sibling API factories.
    ComicSuggestedRemoteApiSpec spec = (ComicSuggestedRemoteApiSpec) AppUtils.createRetrofitService(
        server.getSuggestedHost(), "/", builder, ComicSuggestedRemoteApiSpec.class,
        "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
    return new DefaultComicSuggestedRemoteApi(spec);
  }
}
