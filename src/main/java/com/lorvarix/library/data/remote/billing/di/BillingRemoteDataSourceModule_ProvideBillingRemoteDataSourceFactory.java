/*
 * Supplies the billing remote data source for BillingRemoteDataSourceModule. get() takes a
 * BillingRemoteApi from its provider, checks it under the name "api", and wraps it in a new
 * DefaultBillingRemoteDataSource with no environment check.
 */
package com.lorvarix.library.data.remote.billing.di;

import com.lorvarix.library.data.remote.billing.BillingRemoteApi;
import com.lorvarix.library.data.remote.billing.DefaultBillingRemoteDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.di7.Intrinsics;

public final class BillingRemoteDataSourceModule_ProvideBillingRemoteDataSourceFactory implements Factory {
  private final BillingRemoteDataSourceModule module;

  private final Provider<BillingRemoteApi> apiProvider;

  public BillingRemoteDataSourceModule_ProvideBillingRemoteDataSourceFactory(
      BillingRemoteDataSourceModule module, Provider<BillingRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Every call returns a new data source, since this class keeps no instance.
   */
  @Override
  public final Object get() {
    BillingRemoteApi api = apiProvider.get();
    Intrinsics.checkNotNullParameter(api, "api");
    return new DefaultBillingRemoteDataSource(api);
  }
}
