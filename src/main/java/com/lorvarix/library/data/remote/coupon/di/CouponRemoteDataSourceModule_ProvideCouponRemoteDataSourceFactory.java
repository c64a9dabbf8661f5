/*
 * Supplies a CouponRemoteDataSource that CouponRemoteDataSourceModule builds from a
 * CouponRemoteApi. get fetches the api from apiProvider and passes it, with the module, to the
 * static provideCouponRemoteDataSource, which throws rather than return null. The factory keeps no
 * result, so each get fetches the api again and calls the module method again.
 */
package com.lorvarix.library.data.remote.coupon.di;

import dagger.internal.Providers;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.coupon.CouponRemoteApi;
import com.lorvarix.library.data.remote.coupon.CouponRemoteDataSource;

import dagger.internal.Preconditions;

public final class CouponRemoteDataSourceModule_ProvideCouponRemoteDataSourceFactory implements Provider {
  private final CouponRemoteDataSourceModule module;

  private final Provider apiProvider;

  public CouponRemoteDataSourceModule_ProvideCouponRemoteDataSourceFactory(
      CouponRemoteDataSourceModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CouponRemoteDataSource get() {
    // The raw provider result is cast to CouponRemoteApi; a provider of any other type fails here
    // with ClassCastException.
    return provideCouponRemoteDataSource(module, (CouponRemoteApi) apiProvider.get());
  }

  public static CouponRemoteDataSourceModule_ProvideCouponRemoteDataSourceFactory create(
      CouponRemoteDataSourceModule module, javax.inject.Provider apiProvider) {
    // The javax.inject.Provider is wrapped with Providers.asDaggerProvider, so the factory always stores a
    // plain Provider, whichever create overload was used.
    return new CouponRemoteDataSourceModule_ProvideCouponRemoteDataSourceFactory(module, Providers.asDaggerProvider(apiProvider));
  }

  public static CouponRemoteDataSourceModule_ProvideCouponRemoteDataSourceFactory create(
      CouponRemoteDataSourceModule module, Provider apiProvider) {
    // No wrapping is needed, since the argument is already the Provider type the constructor
    // stores.
    return new CouponRemoteDataSourceModule_ProvideCouponRemoteDataSourceFactory(module, apiProvider);
  }

  /**
   * Proxies {@link CouponRemoteDataSourceModule#provideCouponRemoteDataSource(CouponRemoteApi)}.
   */
  public static CouponRemoteDataSource provideCouponRemoteDataSource(
      CouponRemoteDataSourceModule instance, CouponRemoteApi api) {
    CouponRemoteDataSource source = instance.provideCouponRemoteDataSource(api);
    // Because the method is static, it can run the module method and its null check without a
    // factory instance; a null source makes checkNotNull throw.
    Preconditions.checkNotNull(source);
    return source;
  }
}
