/*
 * Builds a DefaultFreeTimerRemoteApi for dagger. get() reads a ServerEnvironment and a
 * Retrofit.Builder from its providers and throws if either is null. It then creates a
 * FreeTimerRemoteApiSpec through AppUtils.createRetrofitService from the server's API URL, the
 * "/v2/" prefix and that builder, and wraps it.
 */
package com.lorvarix.library.data.remote.comic.free.di;

import com.lorvarix.library.data.remote.comic.free.DefaultFreeTimerRemoteApi;
import com.lorvarix.library.data.remote.comic.free.FreeTimerRemoteApiSpec;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

public final class FreeTimerRemoteApiModule_ProvideFreeTimerRemoteApiFactory implements Factory {
  public FreeTimerRemoteApiModule_ProvideFreeTimerRemoteApiFactory(FreeTimerRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  private final FreeTimerRemoteApiModule module;

  private final Provider serverProvider;

  private final Provider builderProvider;

  @Override
  public final Object get() {
     // Both providers are asked for values before any check, so builderProvider runs even when
     // server is null. A value of the wrong type fails at the cast with ClassCastException.
     ServerEnvironment server = (ServerEnvironment) serverProvider.get();
     Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
     // Kotlin's Intrinsics throws on null, naming "server" or "builder" as the parameter.
     Intrinsics.checkNotNullParameter(server, "server");
     Intrinsics.checkNotNullParameter(builder, "builder");
     // server is checked before getApiUrl() is called here. The spec uses the "/v2/" prefix, and
     // each call returns a new wrapper.
     FreeTimerRemoteApiSpec spec = (FreeTimerRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, FreeTimerRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
     return new DefaultFreeTimerRemoteApi(spec);
  }
}
