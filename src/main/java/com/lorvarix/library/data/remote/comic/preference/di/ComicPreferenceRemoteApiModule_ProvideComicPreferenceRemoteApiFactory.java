/*
 * Builds a DefaultComicPreferenceRemoteApi for dagger. get() reads a ServerEnvironment and a
 * Retrofit.Builder from the two providers and rejects null for either. It then passes the server's
 * API URL, the "/v2/" prefix, the builder and ComicPreferenceRemoteApiSpec to
 * AppUtils.createRetrofitService, and wraps the spec it returns.
 */
package com.lorvarix.library.data.remote.comic.preference.di;

import com.lorvarix.library.data.remote.comic.preference.ComicPreferenceRemoteApiSpec;
import com.lorvarix.library.data.remote.comic.preference.DefaultComicPreferenceRemoteApi;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

import app.support.AppUtils;

public final class ComicPreferenceRemoteApiModule_ProvideComicPreferenceRemoteApiFactory implements Factory {
  public ComicPreferenceRemoteApiModule_ProvideComicPreferenceRemoteApiFactory(ComicPreferenceRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  private final ComicPreferenceRemoteApiModule module;

  private final Provider serverProvider;

  private final Provider builderProvider;

  @Override
  public final Object get() {
     // The provider calls come first, so builderProvider is called even if server turns out null.
     // A value of the wrong type throws ClassCastException at the cast.
     ServerEnvironment server = (ServerEnvironment) serverProvider.get();
     Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
     // Kotlin's Intrinsics throws when the argument is null, and the exception names it as
     // "server" or "builder".
     Intrinsics.checkNotNullParameter(server, "server");
     Intrinsics.checkNotNullParameter(builder, "builder");
     // Both checks come before this line calls getApiUrl() on server. The spec uses the "/v2/"
     // prefix, and each call returns a new wrapper.
     ComicPreferenceRemoteApiSpec spec = (ComicPreferenceRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, ComicPreferenceRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
     return new DefaultComicPreferenceRemoteApi(spec);
  }
}
