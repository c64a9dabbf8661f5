/*
 * Produces the home remote API for dependency injection: get() pulls a ServerEnvironment and a
 * Retrofit.Builder from its providers, creates a HomeRemoteApiSpec service through AppUtils, and
 * returns that service inside a DefaultHomeRemoteApi.
 */
package com.lorvarix.library.data.remote.home.di;

import com.lorvarix.library.data.remote.home.DefaultHomeRemoteApi;
import com.lorvarix.library.data.remote.home.HomeRemoteApiSpec;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

public final class HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory implements Factory {
  private final HomeRemoteApiModule module;
  
  private final Provider serverProvider;
  
  /**
   * Yields the Retrofit.Builder that AppUtils.createRetrofitService receives alongside the server
   * URL.
   */
  private final Provider builderProvider;
  
  /**
   * Stores the providers only; both are called lazily from get().
   */
  public HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory(HomeRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }
  
  @Override
  public final Object get() {
    ServerEnvironment server = (ServerEnvironment)this.serverProvider.get();
    Retrofit.Builder builder = (Retrofit.Builder)this.builderProvider.get();
    // Both values are fetched first, and a null one throws a NullPointerException naming it before
    // any service is created.
    Intrinsics.checkNotNull(server, "server");
    Intrinsics.checkNotNull(builder, "builder");
    // Builds the API spec against the server's base URL with the "/v2/" path
    HomeRemoteApiSpec spec = (HomeRemoteApiSpec)AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, HomeRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
    // Every call yields a new spec and wrapper, since nothing is cached here.
    return new DefaultHomeRemoteApi(spec);
  }
}
