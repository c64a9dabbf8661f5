/*
 * Builds the subscriptions remote API for Dagger in the same way as the recents and pick banner
 * factories. get() reads a ServerEnvironment and a Retrofit.Builder from its providers and
 * null-checks both. It then obtains a SubscriptionsRemoteApiSpec through
 * AppUtils.createRetrofitService and returns it inside DefaultSubscriptionsRemoteApi.
 */
package com.lorvarix.library.data.remote.comic.subscriptions.di;

import com.lorvarix.library.data.remote.comic.subscription.DefaultSubscriptionsRemoteApi;
import com.lorvarix.library.data.remote.comic.subscription.SubscriptionsRemoteApiSpec;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.support.AppUtils;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

public final class SubscriptionsRemoteApiModule_ProvideSubscriptionsRemoteApiFactory implements Factory {
  private final SubscriptionsRemoteApiModule module;

  private final Provider serverProvider;

  private final Provider builderProvider;

  public SubscriptionsRemoteApiModule_ProvideSubscriptionsRemoteApiFactory(
      SubscriptionsRemoteApiModule module, Provider server,
      Provider builder) {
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
    // The service is based on server.getApiUrl() with the "/v2/" path. The result is cast to the
    // spec type, so if a different type is returned it fails here with ClassCastException.
    SubscriptionsRemoteApiSpec spec = (SubscriptionsRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(),
        "/v2/", builder, SubscriptionsRemoteApiSpec.class,
        "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
    return new DefaultSubscriptionsRemoteApi(spec);
  }
}
