/*
 * Supplies the billing remote API for BillingRemoteApiActivityModule. get() reads the server
 * environment and a Retrofit builder from their providers, builds a BillingRemoteApiSpec through
 * AppUtils.createRetrofitService, and wraps it in a new DefaultBillingRemoteApi.
 */
package com.lorvarix.library.data.remote.billing.di;

import com.lorvarix.library.data.remote.billing.BillingRemoteApiSpec;
import com.lorvarix.library.data.remote.billing.DefaultBillingRemoteApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import app.di7.Intrinsics;
import app.comic4.ServerEnvironment;
import app.support.AppUtils;

public final class BillingRemoteApiActivityModule_ProvideBillingRemoteApiFactory implements Factory {
  private final BillingRemoteApiActivityModule module;

  private final Provider<ServerEnvironment> serverProvider;

  private final Provider<Retrofit.Builder> builderProvider;

  public BillingRemoteApiActivityModule_ProvideBillingRemoteApiFactory(
      BillingRemoteApiActivityModule module, Provider serverProvider,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  /**
   * ServerEnvironment.Mock gets no separate host on this path, unlike the mock-aware billing
   * factories in this package, and every call builds a new instance.
   */
  @Override
  public final Object get() {
    ServerEnvironment server = serverProvider.get();
    Retrofit.Builder builder = builderProvider.get();
    // Both values are checked under their parameter names before the spec is built from them.
    Intrinsics.checkNotNullParameter(server, "server");
    Intrinsics.checkNotNullParameter(builder, "builder");
    // Builds the API spec against the server's /v2/ endpoint.
    BillingRemoteApiSpec spec = (BillingRemoteApiSpec) AppUtils.createRetrofitService(server.getApiUrl(), "/v2/", builder,
        BillingRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
    return new DefaultBillingRemoteApi(spec);
  }
}
