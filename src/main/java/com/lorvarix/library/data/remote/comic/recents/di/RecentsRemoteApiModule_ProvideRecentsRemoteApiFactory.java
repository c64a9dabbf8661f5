/*
 * Builds the recents remote API for Dagger. Each get() call pulls a ServerEnvironment and a
 * Retrofit.Builder from the two injected providers and checks that neither is null. It then turns
 * them into a RecentsRemoteApiSpec through AppUtils.createRetrofitService and wraps that in
 * DefaultRecentsRemoteApi.
 */
package com.lorvarix.library.data.remote.comic.recents.di;

import com.lorvarix.library.data.remote.comic.recent.DefaultRecentsRemoteApi;
import com.lorvarix.library.data.remote.comic.recent.RecentsRemoteApiSpec;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.support.AppUtils;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

public final class RecentsRemoteApiModule_ProvideRecentsRemoteApiFactory implements Factory {
  private final RecentsRemoteApiModule module;

  private final Provider serverProvider;

  private final Provider builderProvider;

  public RecentsRemoteApiModule_ProvideRecentsRemoteApiFactory(RecentsRemoteApiModule module,
      Provider server, Provider builder) {
    this.module = module;
    this.serverProvider = server;
    this.builderProvider = builder;
  }

  @Override
  public final Object get() {
    // Both providers are queried before either null check runs, so a null server is reported only
    // after the builder provider has already been called. Each check throws NullPointerException
    // carrying the given name.
    ServerEnvironment server = (ServerEnvironment) serverProvider.get();
    Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
    Intrinsics.checkNotNull(server, "server");
    Intrinsics.checkNotNull(builder, "builder");
    RecentsRemoteApiSpec spec = (RecentsRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/",
        builder, RecentsRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
    return new DefaultRecentsRemoteApi(spec);
  }
}
