/*
 * Supplies the excluded-genre remote API for dependency injection: get() reads a ServerEnvironment
 * and a Retrofit.Builder from two providers, checks both for null, builds an
 * ExcludedGenreRemoteApiSpec service through AppUtils, and wraps it in a
 * DefaultExcludedGenreRemoteApi.
 */
package com.lorvarix.library.data.remote.genre.excluded.di;

import com.lorvarix.library.data.remote.genre.excluded.DefaultExcludedGenreRemoteApi;
import com.lorvarix.library.data.remote.genre.excluded.ExcludedGenreRemoteApiSpec;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

public final class ExcludedGenreRemoteApiModule_ProvideExcludedGenreRemoteDataSourceApiFactory implements Factory {
  private final ExcludedGenreRemoteApiModule module;
  
  /**
   * Source of the ServerEnvironment whose getApiUrl() value is the URL passed on to
   * AppUtils.createRetrofitService.
   */
  private final Provider serverProvider;
  
  private final Provider builderProvider;
  
  /**
   * Stores the providers without calling them, so server and builder lookups happen per get()
   * call.
   */
  public ExcludedGenreRemoteApiModule_ProvideExcludedGenreRemoteDataSourceApiFactory(ExcludedGenreRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }
  
  @Override
  public final Object get() {
    ServerEnvironment server = (ServerEnvironment)this.serverProvider.get();
    Retrofit.Builder builder = (Retrofit.Builder)this.builderProvider.get();
    // Both providers are queried before these checks; a null result throws a NullPointerException
    // naming the offending value.
    Intrinsics.checkNotNull(server, "server");
    Intrinsics.checkNotNull(builder, "builder");
    // Builds the API spec against the server's base URL with the "/v2/" path
    ExcludedGenreRemoteApiSpec spec = (ExcludedGenreRemoteApiSpec)AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, ExcludedGenreRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
    // No instance is cached here, so every call returns a new DefaultExcludedGenreRemoteApi around
    // a newly created spec.
    return new DefaultExcludedGenreRemoteApi(spec);
  }
}
