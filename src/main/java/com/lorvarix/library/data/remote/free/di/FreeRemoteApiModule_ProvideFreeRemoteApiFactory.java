/*
 * Builds the Free remote API for dependency injection: get() takes a ServerEnvironment and a
 * Retrofit.Builder from its providers, creates a FreeRemoteApiSpec service through AppUtils, and
 * returns that service inside a DefaultFreeRemoteApi.
 */
package com.lorvarix.library.data.remote.free.di;

import com.lorvarix.library.data.remote.free.DefaultFreeRemoteApi;
import com.lorvarix.library.data.remote.free.FreeRemoteApiSpec;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

public final class FreeRemoteApiModule_ProvideFreeRemoteApiFactory implements Factory {
  private final FreeRemoteApiModule module;
  
  /**
   * Yields the ServerEnvironment whose getApiUrl() result becomes the first argument to
   * AppUtils.createRetrofitService.
   */
  private final Provider serverProvider;
  
  private final Provider builderProvider;
  
  /**
   * Stores the providers only, deferring both lookups to get().
   */
  public FreeRemoteApiModule_ProvideFreeRemoteApiFactory(FreeRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }
  
  @Override
  public final Object get() {
    ServerEnvironment server = (ServerEnvironment)this.serverProvider.get();
    Retrofit.Builder builder = (Retrofit.Builder)this.builderProvider.get();
    // Both values are fetched before either check, and a null one throws a NullPointerException
    // naming that parameter.
    Intrinsics.checkNotNull(server, "server");
    Intrinsics.checkNotNull(builder, "builder");
    // Builds the API spec against the server's base URL with the "/v2/" path
    FreeRemoteApiSpec spec = (FreeRemoteApiSpec)AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, FreeRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
    // Each call returns a new DefaultFreeRemoteApi built around the spec created in that same
    // call.
    return new DefaultFreeRemoteApi(spec);
  }
}
