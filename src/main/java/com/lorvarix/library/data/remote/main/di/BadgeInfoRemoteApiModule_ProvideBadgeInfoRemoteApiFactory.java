/*
 * Assembles the badge-info remote API on each get() call. The ServerEnvironment and a
 * Retrofit.Builder come from their providers and are used to build a Retrofit instance. Its
 * BadgeInfoRemoteApiSpec proxy is then wrapped in a new DefaultBadgeInfoRemoteApi, and nothing is
 * cached between calls.
 */
package com.lorvarix.library.data.remote.main.di;

import app.comic4.ServerEnvironment;
import com.lorvarix.library.data.remote.main.BadgeInfoRemoteApiSpec;
import com.lorvarix.library.data.remote.main.DefaultBadgeInfoRemoteApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BadgeInfoRemoteApiModule_ProvideBadgeInfoRemoteApiFactory implements Provider {
  private final BadgeInfoRemoteApiModule module;

  private final Provider<ServerEnvironment> serverProvider;

  private final Provider<Retrofit.Builder> builderProvider;

  public BadgeInfoRemoteApiModule_ProvideBadgeInfoRemoteApiFactory(BadgeInfoRemoteApiModule module,
      Provider<ServerEnvironment> serverProvider, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public Object get() {
    ServerEnvironment server = serverProvider.get();
    Retrofit.Builder builder = builderProvider.get();
    // Appends "/v2/" to the API host, because Retrofit rejects a base URL whose path does not end
    // in a slash.
    BadgeInfoRemoteApiSpec spec = builder.baseUrl(server.getApiUrl() + "/v2/").build()
        .create(BadgeInfoRemoteApiSpec.class);
    return new DefaultBadgeInfoRemoteApi(spec);
  }
}
