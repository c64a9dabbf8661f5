/*
 * Supplies the book remote API to the dependency graph. Each call to get() takes the server
 * environment and a Retrofit builder from their providers, turns them into a BookRemoteApiSpec
 * through AppUtils.createRetrofitService, and returns that spec wrapped in a new
 * DefaultBookRemoteApi.
 */
package com.lorvarix.library.data.remote.book.di;

import com.lorvarix.library.data.remote.book.BookRemoteApiSpec;
import com.lorvarix.library.data.remote.book.DefaultBookRemoteApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import app.di7.Intrinsics;
import app.comic4.ServerEnvironment;
import app.support.AppUtils;

public final class BookRemoteApiModule_ProvideBookRemoteApiFactory implements Factory {
  private final BookRemoteApiModule module;

  private final Provider<ServerEnvironment> serverProvider;

  private final Provider<Retrofit.Builder> builderProvider;

  public BookRemoteApiModule_ProvideBookRemoteApiFactory(BookRemoteApiModule module,
      Provider<ServerEnvironment> serverProvider, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  /**
   * No instance is kept here, so each call reads fresh provider values and builds a new
   * DefaultBookRemoteApi.
   */
  @Override
  public final Object get() {
    ServerEnvironment server = serverProvider.get();
    Retrofit.Builder builder = builderProvider.get();
    // Both provider results are checked under their parameter names before either reaches the spec
    // builder.
    Intrinsics.checkNotNullParameter(server, "server");
    Intrinsics.checkNotNullParameter(builder, "builder");
    // Builds the API spec against the server's /v2/ endpoint.
    BookRemoteApiSpec spec = (BookRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder,
        BookRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
    return new DefaultBookRemoteApi(spec);
  }
}
