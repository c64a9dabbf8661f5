/*
 * Produces the genre remote API for dependency injection: get() pulls a ServerEnvironment and a
 * Retrofit.Builder from its providers, turns them into a GenreRemoteApiSpec service through
 * AppUtils, and returns that service wrapped in a DefaultGenreRemoteApi.
 */
package com.lorvarix.library.data.remote.genre.di;

import com.lorvarix.library.data.remote.genre.DefaultGenreRemoteApi;
import com.lorvarix.library.data.remote.genre.GenreRemoteApiSpec;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

public final class GenreRemoteApiModule_ProvideGenreRemoteDataSourceApiFactory implements Factory {
  private final GenreRemoteApiModule module;
  
  private final Provider serverProvider;
  
  /**
   * Supplies the Retrofit.Builder handed to AppUtils.createRetrofitService along with the server
   * URL.
   */
  private final Provider builderProvider;
  
  /**
   * Nothing is resolved here; both providers are called only when get() runs.
   */
  public GenreRemoteApiModule_ProvideGenreRemoteDataSourceApiFactory(GenreRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }
  
  @Override
  public final Object get() {
    ServerEnvironment server = (ServerEnvironment)this.serverProvider.get();
    Retrofit.Builder builder = (Retrofit.Builder)this.builderProvider.get();
    // Either value being null ends the call with a NullPointerException naming it, so AppUtils
    // never sees a null server or builder.
    Intrinsics.checkNotNull(server, "server");
    Intrinsics.checkNotNull(builder, "builder");
    // Builds the API spec against the server's base URL with the "/v2/" path
    GenreRemoteApiSpec spec = (GenreRemoteApiSpec)AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, GenreRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
    // A fresh spec and wrapper come from every call; this factory keeps no instance.
    return new DefaultGenreRemoteApi(spec);
  }
}
