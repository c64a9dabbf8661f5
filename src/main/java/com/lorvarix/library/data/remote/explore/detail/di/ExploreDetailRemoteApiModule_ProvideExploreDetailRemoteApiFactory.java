/*
 * Supplies the explore-detail remote API for dependency injection by combining a ServerEnvironment
 * and a Retrofit.Builder from two providers into an ExploreDetailRemoteApiSpec service, then
 * wrapping that service in a DefaultExploreDetailRemoteApi.
 */
package com.lorvarix.library.data.remote.explore.detail.di;

import com.lorvarix.library.data.remote.explore.detail.DefaultExploreDetailRemoteApi;
import com.lorvarix.library.data.remote.explore.detail.ExploreDetailRemoteApiSpec;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

public final class ExploreDetailRemoteApiModule_ProvideExploreDetailRemoteApiFactory implements Factory {
  private final ExploreDetailRemoteApiModule module;
  
  private final Provider serverProvider;
  
  private final Provider builderProvider;
  
  /**
   * Only stores the providers; neither is queried until get(), so the server and builder are
   * resolved on each request, not at construction.
   */
  public ExploreDetailRemoteApiModule_ProvideExploreDetailRemoteApiFactory(ExploreDetailRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }
  
  @Override
  public final Object get() {
    ServerEnvironment server = (ServerEnvironment)this.serverProvider.get();
    Retrofit.Builder builder = (Retrofit.Builder)this.builderProvider.get();
    // Both values are fetched before either check, and a null one throws a NullPointerException
    // naming it before any service is created.
    Intrinsics.checkNotNull(server, "server");
    Intrinsics.checkNotNull(builder, "builder");
    // Builds the API spec against the server's base URL with the "/v2/" path
    ExploreDetailRemoteApiSpec spec = (ExploreDetailRemoteApiSpec)AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, ExploreDetailRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
    // Nothing is cached here, so every get() call builds a new spec and a new wrapper.
    return new DefaultExploreDetailRemoteApi(spec);
  }
}
