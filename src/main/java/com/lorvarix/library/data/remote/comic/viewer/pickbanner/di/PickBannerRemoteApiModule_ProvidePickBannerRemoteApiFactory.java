/*
 * Builds the pick banner remote API for Dagger. get() reads a ServerEnvironment and a
 * Retrofit.Builder from its providers and null-checks both. AppUtils.createRetrofitService then
 * produces a PickBannerRemoteApiSpec from the API url, the "/v2/" path, the builder and the spec
 * class, and the result is returned wrapped in DefaultPickBannerRemoteApi.
 */
package com.lorvarix.library.data.remote.comic.viewer.pickbanner.di;

import com.lorvarix.library.data.remote.comic.viewer.pickbanner.DefaultPickBannerRemoteApi;
import com.lorvarix.library.data.remote.comic.viewer.pickbanner.PickBannerRemoteApiSpec;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.support.AppUtils;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

public final class PickBannerRemoteApiModule_ProvidePickBannerRemoteApiFactory implements Factory {
  private final PickBannerRemoteApiModule module;

  private final Provider serverProvider;

  private final Provider builderProvider;

  public PickBannerRemoteApiModule_ProvidePickBannerRemoteApiFactory(
      PickBannerRemoteApiModule module, Provider server,
      Provider builder) {
    this.module = module;
    this.serverProvider = server;
    this.builderProvider = builder;
  }

  @Override
  public final Object get() {
    ServerEnvironment server = (ServerEnvironment) serverProvider.get();
    Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
    // The checks run after both get() calls, so a missing server surfaces only once the builder
    // has also been obtained. Each check throws NullPointerException carrying the name of the
    // value.
    Intrinsics.checkNotNull(server, "server");
    Intrinsics.checkNotNull(builder, "builder");
    PickBannerRemoteApiSpec spec = (PickBannerRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/",
        builder, PickBannerRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
    return new DefaultPickBannerRemoteApi(spec);
  }
}
