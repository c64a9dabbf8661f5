package com.lorvarix.library.data.remote.coupon.di;

import W3.DeeplinkIntents;

import Yd.Provider;

import ce.LazyProvider;

import com.lorvarix.library.data.remote.coupon.CouponRemoteApi;
import com.lorvarix.library.data.remote.coupon.CouponRemoteDataSource;

import Wf.Preconditions;

/**
 * Builds a CouponRemoteDataSource from CouponRemoteDataSourceModule. Every get() requests the api
 * from apiProvider again, because nothing is held between calls.
 */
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
    return provideCouponRemoteDataSource(module, (CouponRemoteApi) apiProvider.get());
  }

  public static CouponRemoteDataSourceModule_ProvideCouponRemoteDataSourceFactory create(
      CouponRemoteDataSourceModule module, LazyProvider apiProvider) {
    // The LazyProvider is wrapped with DeeplinkIntents.toProvider, so the factory always stores a
    // plain Provider, whichever create overload was used.
    return new CouponRemoteDataSourceModule_ProvideCouponRemoteDataSourceFactory(module, DeeplinkIntents.toProvider(apiProvider));
  }

  public static CouponRemoteDataSourceModule_ProvideCouponRemoteDataSourceFactory create(
      CouponRemoteDataSourceModule module, Provider apiProvider) {
    return new CouponRemoteDataSourceModule_ProvideCouponRemoteDataSourceFactory(module, apiProvider);
  }

  /**
   * Proxies {@link CouponRemoteDataSourceModule#provideCouponRemoteDataSource(CouponRemoteApi)}.
   */
  public static CouponRemoteDataSource provideCouponRemoteDataSource(
      CouponRemoteDataSourceModule instance, CouponRemoteApi api) {
    CouponRemoteDataSource source = instance.provideCouponRemoteDataSource(api);
    Preconditions.checkNotNull(source);
    return source;
  }
}
