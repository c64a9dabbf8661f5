/*
 * Builds the artist-comics remote API: get reads a Server and a Retrofit.Builder from their
 * providers, turns them into an ArtistComicsRemoteApiSpec under the server's base URL, and wraps
 * that spec in a new DefaultArtistComicsRemoteApi on every call.
 */
package com.lorvarix.library.data.remote.comic.artist.di;

import androidx.activity.result.c_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import com.lorvarix.library.data.remote.comic.artist.ArtistComicsRemoteApiSpec;
import com.lorvarix.library.data.remote.comic.artist.DefaultArtistComicsRemoteApi;

import kotlin.jvm.internal.Intrinsics;

import provider.RemoteProviders;

import server.Server;

public final class ArtistComicsRemoteApiModule_ProvideArtistComicsRemoteApiFactory
  implements Factory
{
  private final ArtistComicsRemoteApiModule module;
  private final Provider<Server> serverProvider;
  private final Provider<Retrofit.Builder> builderProvider;

  /**
   * The concrete RemoteProviders types are stored as Provider<Server> and
   * Provider<Retrofit.Builder>, so they must implement those interfaces.
   */
  public ArtistComicsRemoteApiModule_ProvideArtistComicsRemoteApiFactory(ArtistComicsRemoteApiModule module, RemoteProviders.ServerProvider serverProvider, RemoteProviders.RetrofitBuilderProvider builderProvider)
  {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public final Object get()
  {
    ArtistComicsRemoteApiModule module = this.module;
    // Both providers are read before any check, so a failing provider throws before the module is
    // touched.
    Server server = serverProvider.get();
    Retrofit.Builder builder = builderProvider.get();
    module.getClass();
    // A null server or builder stops here with its parameter name, before any spec is created.
    Intrinsics.checkNotNullParameter(server, "server");
    Intrinsics.checkNotNullParameter(builder, "builder");
    DefaultArtistComicsRemoteApi.Companion companion = DefaultArtistComicsRemoteApi.Companion;
    // Creates the API spec from the builder under the server's "/v2/" path
    ArtistComicsRemoteApiSpec spec = (ArtistComicsRemoteApiSpec) c_2.a(server.getBaseUrl(), "/v2/", builder,
        ArtistComicsRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
    companion.getClass();
    return new DefaultArtistComicsRemoteApi(spec);
  }
}
