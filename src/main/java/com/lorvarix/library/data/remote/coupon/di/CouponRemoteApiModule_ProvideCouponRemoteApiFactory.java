/*
 * Supplies a CouponRemoteApi by delegating to CouponRemoteApiModule. get takes an ApiServer and
 * then a Retrofit.Builder from the two stored providers and passes them, with the module, to the
 * static provideCouponRemoteApi, which adds a null check. Nothing is cached, so each get repeats
 * the lookups and the module call.
 */
package com.lorvarix.library.data.remote.coupon.di;

import Nc.ApiServer;

import dagger.internal.Providers;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.coupon.CouponRemoteApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CouponRemoteApiModule_ProvideCouponRemoteApiFactory implements Provider {
  private final CouponRemoteApiModule module;

  private final Provider serverProvider;

  private final Provider builderProvider;

  public CouponRemoteApiModule_ProvideCouponRemoteApiFactory(CouponRemoteApiModule module,
      Provider serverProvider, Provider builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public CouponRemoteApi get() {
    // The casts assume serverProvider yields an ApiServer and builderProvider a Retrofit.Builder;
    // any other type throws ClassCastException here.
    return provideCouponRemoteApi(module, (ApiServer) serverProvider.get(), (Retrofit.Builder) builderProvider.get());
  }

  public static CouponRemoteApiModule_ProvideCouponRemoteApiFactory create(
      CouponRemoteApiModule module, javax.inject.Provider serverProvider, javax.inject.Provider builderProvider) {
    // Both javax.inject providers are wrapped with Providers.asDaggerProvider, so the constructor
    // only receives dagger providers.
    return new CouponRemoteApiModule_ProvideCouponRemoteApiFactory(module, Providers.asDaggerProvider(serverProvider), Providers.asDaggerProvider(builderProvider));
  }

  public static CouponRemoteApiModule_ProvideCouponRemoteApiFactory create(
      CouponRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
    return new CouponRemoteApiModule_ProvideCouponRemoteApiFactory(module, serverProvider, builderProvider);
  }

  /**
   * Proxies {@link CouponRemoteApiModule#provideCouponRemoteApi(ApiServer, Retrofit.Builder)}.
   */
  public static CouponRemoteApi provideCouponRemoteApi(CouponRemoteApiModule instance,
      ApiServer server, Retrofit.Builder builder) {
    CouponRemoteApi api = instance.provideCouponRemoteApi(server, builder);
    // If the module returns null, checkNotNull throws, so get never hands out a null api.
    Preconditions.checkNotNull(api);
    return api;
  }
}
