/*
 * Supplies a billing remote API whose host depends on the server environment. get() reads the
 * environment and a Retrofit builder from their providers. It points the builder at a fixed mock
 * host for ServerEnvironment.Mock and at the environment's API URL plus "/v2/" otherwise, then
 * creates a BillingRemoteApiSpec and wraps it in a new DefaultBillingRemoteApi.
 */
package com.lorvarix.library.data.remote.billing.di;

import com.lorvarix.library.data.remote.billing.BillingRemoteApiSpec;
import com.lorvarix.library.data.remote.billing.DefaultBillingRemoteApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import app.di7.Intrinsics;
import app.comic4.ServerEnvironment;

public final class BillingRemoteApiActivityModule_ProvideMockBillingRemoteApiFactory implements Factory {
  private final BillingRemoteApiActivityModule module;

  private final Provider<ServerEnvironment> serverProvider;

  private final Provider<Retrofit.Builder> builderProvider;

  public BillingRemoteApiActivityModule_ProvideMockBillingRemoteApiFactory(
      BillingRemoteApiActivityModule module, Provider<ServerEnvironment> serverProvider,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public final Object get() {
    ServerEnvironment server = serverProvider.get();
    Retrofit.Builder builder = builderProvider.get();
    Intrinsics.checkNotNullParameter(server, "server");
    Intrinsics.checkNotNullParameter(builder, "builder");
    BillingRemoteApiSpec spec;
    // The mock server environment is served from a fixed mock host.
    if ((server == ServerEnvironment.Mock ? 1 : 0) == 1) {
      spec = builder.baseUrl("https://billing-mock.example").build().create(BillingRemoteApiSpec.class);
    } else {
      // For an API URL of H, the base URL becomes H/v2/. Retrofit requires a base URL path to end
      // in a slash, and the trailing slash here meets that rule.
      spec = builder.baseUrl(server.getApiUrl() + "/v2/").build().create(BillingRemoteApiSpec.class);
    }
    // The created spec is checked before it is wrapped.
    Intrinsics.checkNotNullExpressionValue(spec, "when (server == LorvarixSe\u2026ec::class.java)\n        }");
    return new DefaultBillingRemoteApi(spec);
  }
}
