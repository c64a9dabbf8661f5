/*
 * Builds a DefaultComicAndEpisodesRemoteApi for dagger. get() reads a ServerEnvironment and a
 * Retrofit.Builder from the two providers and rejects null for either. It then passes the server's
 * API URL, the "/v2/" prefix, the builder and the spec interface to
 * AppUtils.createRetrofitService, and wraps the resulting spec.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes.di;

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.ComicAndEpisodesRemoteApiSpec;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.DefaultComicAndEpisodesRemoteApi;

import app.comic4.ServerEnvironment;

import kotlin.jvm.internal.Intrinsics;

import app.support.AppUtils;

import javax.inject.Provider;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class ComicAndEpisodesRemoteApiModule_ProvideComicAndEpisodesRemoteApiFactory implements Factory {
  public ComicAndEpisodesRemoteApiModule_ProvideComicAndEpisodesRemoteApiFactory(ComicAndEpisodesRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  private final ComicAndEpisodesRemoteApiModule module;

  private final Provider serverProvider;

  private final Provider builderProvider;

  @Override
  public final Object get() {
     // Both providers are called before either null check, so builderProvider is still asked for a
     // value when server comes back null. A value of the wrong type fails at the cast with
     // ClassCastException.
     ServerEnvironment server = (ServerEnvironment) serverProvider.get();
     Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
     // Kotlin's Intrinsics throws here when the argument is null, and the exception names the
     // parameter as "server" or "builder".
     Intrinsics.checkNotNullParameter(server, "server");
     Intrinsics.checkNotNullParameter(builder, "builder");
     // Both checks come before this line calls getApiUrl() on server. The spec uses the "/v2/"
     // prefix, and each call returns a new wrapper.
     ComicAndEpisodesRemoteApiSpec spec = (ComicAndEpisodesRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder, ComicAndEpisodesRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
     return new DefaultComicAndEpisodesRemoteApi(spec);
  }
}
