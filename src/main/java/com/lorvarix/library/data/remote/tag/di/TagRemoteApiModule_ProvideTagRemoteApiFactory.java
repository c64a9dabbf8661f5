/*
 * Assembles the tag remote API on each get() call. Providers supply the ServerEnvironment and a
 * Retrofit.Builder, and Retrofit is built against the API host. The resulting TagRemoteApiSpec
 * proxy is wrapped in a new DefaultTagRemoteApi, and no instance is kept between calls.
 */
package com.lorvarix.library.data.remote.tag.di;

import app.comic4.ServerEnvironment;
import com.lorvarix.library.data.remote.tag.DefaultTagRemoteApi;
import com.lorvarix.library.data.remote.tag.TagRemoteApiSpec;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TagRemoteApiModule_ProvideTagRemoteApiFactory implements Provider {
  private final TagRemoteApiModule module;

  private final Provider<ServerEnvironment> serverProvider;

  private final Provider<Retrofit.Builder> builderProvider;

  public TagRemoteApiModule_ProvideTagRemoteApiFactory(TagRemoteApiModule module,
      Provider<ServerEnvironment> serverProvider, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public Object get() {
    ServerEnvironment server = serverProvider.get();
    Retrofit.Builder builder = builderProvider.get();
    // The "/v2/" suffix keeps the slash-terminated base path that Retrofit insists on.
    TagRemoteApiSpec spec = builder.baseUrl(server.getApiUrl() + "/v2/").build()
        .create(TagRemoteApiSpec.class);
    return new DefaultTagRemoteApi(spec);
  }
}
