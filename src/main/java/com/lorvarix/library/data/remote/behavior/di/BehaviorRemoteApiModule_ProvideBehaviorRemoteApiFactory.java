/*
 * Supplies the behavior remote API to the dependency graph. Each call to get() takes a server
 * environment and a Retrofit builder from their providers, turns them into a BehaviorRemoteApiSpec
 * through AppUtils.createRetrofitService, and wraps that spec in a new DefaultBehaviorRemoteApi.
 */
package com.lorvarix.library.data.remote.behavior.di;

import com.lorvarix.library.data.remote.behavior.BehaviorRemoteApiSpec;
import com.lorvarix.library.data.remote.behavior.DefaultBehaviorRemoteApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import app.di7.Intrinsics;
import app.comic4.ServerEnvironment;
import app.support.AppUtils;

public final class BehaviorRemoteApiModule_ProvideBehaviorRemoteApiFactory implements Factory {
  private final BehaviorRemoteApiModule module;

  private final Provider<ServerEnvironment> serverProvider;

  private final Provider<Retrofit.Builder> builderProvider;

  public BehaviorRemoteApiModule_ProvideBehaviorRemoteApiFactory(BehaviorRemoteApiModule module,
      Provider<ServerEnvironment> serverProvider, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  /**
   * Nothing is cached in this class, so every call reads fresh provider values and returns a new
   * DefaultBehaviorRemoteApi.
   */
  @Override
  public final Object get() {
    ServerEnvironment server = serverProvider.get();
    Retrofit.Builder builder = builderProvider.get();
    // Both provider results pass through these checks, named after their parameters, before either
    // is used to build the spec.
    Intrinsics.checkNotNullParameter(server, "server");
    Intrinsics.checkNotNullParameter(builder, "builder");
    // Builds the API spec against the server's /v2/ endpoint.
    BehaviorRemoteApiSpec spec = (BehaviorRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder,
        BehaviorRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
    return new DefaultBehaviorRemoteApi(spec);
  }
}
