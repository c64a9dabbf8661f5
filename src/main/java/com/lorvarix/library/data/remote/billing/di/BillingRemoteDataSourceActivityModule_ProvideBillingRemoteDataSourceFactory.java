/*
 * Chooses the billing remote data source by server environment. get() reads the environment and
 * two BillingRemoteApi instances, the regular one and a mock one. For ServerEnvironment.Mock it
 * returns a MockBillingRemoteDataSource holding both. For any other environment it returns a
 * DefaultBillingRemoteDataSource holding only the regular API.
 */
package com.lorvarix.library.data.remote.billing.di;

import com.lorvarix.library.data.remote.billing.BillingRemoteApi;
import com.lorvarix.library.data.remote.billing.DefaultBillingRemoteDataSource;
import com.lorvarix.library.data.remote.billing.MockBillingRemoteDataSource;
import kotlin.NoWhenBranchMatchedException;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.di7.Intrinsics;
import app.comic4.ServerEnvironment;

public final class BillingRemoteDataSourceActivityModule_ProvideBillingRemoteDataSourceFactory implements Factory {
  private final BillingRemoteDataSourceActivityModule module;

  private final Provider<ServerEnvironment> serverProvider;

  private final Provider<BillingRemoteApi> apiProvider;

  private final Provider<BillingRemoteApi> mockApiProvider;

  public BillingRemoteDataSourceActivityModule_ProvideBillingRemoteDataSourceFactory(
      BillingRemoteDataSourceActivityModule module, Provider<ServerEnvironment> serverProvider,
      Provider<BillingRemoteApi> apiProvider, Provider<BillingRemoteApi> mockApiProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.apiProvider = apiProvider;
    this.mockApiProvider = mockApiProvider;
  }

  @Override
  public final Object get() {
    // All three providers are called before the branch, so the mock API is obtained even when the
    // default data source is chosen and is then not passed on.
    ServerEnvironment server = serverProvider.get();
    BillingRemoteApi api = apiProvider.get();
    BillingRemoteApi mockApi = mockApiProvider.get();
    Intrinsics.checkNotNullParameter(server, "server");
    Intrinsics.checkNotNullParameter(api, "api");
    Intrinsics.checkNotNullParameter(mockApi, "mockApi");
    // Holds 1 for ServerEnvironment.Mock and 0 for any other environment.
    int mockFlag;
    if (server == ServerEnvironment.Mock) {
      mockFlag = 1;
    } else {
      mockFlag = 0;
    }
    // The mock server gets a data source backed by both the regular and the mock API.
    Object dataSource;
    if (mockFlag == 1) {
      dataSource = new MockBillingRemoteDataSource(api, mockApi);
    } else {
      // mockFlag is only ever 0 or 1, so this throw cannot be reached from the assignments above.
      if (mockFlag != 0) {
        throw new NoWhenBranchMatchedException();
      }
      dataSource = new DefaultBillingRemoteDataSource(api);
    }
    return dataSource;
  }
}
