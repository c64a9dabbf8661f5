/*
 * Provides the pick banner remote data source to Dagger. get() reads a PickBannerRemoteApi from
 * apiProvider, rejects null with a NullPointerException naming "api", and returns a new
 * DefaultPickBannerRemoteDataSource around it.
 */
package com.lorvarix.library.data.remote.comic.viewer.pickbanner.di;

import com.lorvarix.library.data.remote.comic.viewer.pickbanner.DefaultPickBannerRemoteDataSource;
import com.lorvarix.library.data.remote.comic.viewer.pickbanner.PickBannerRemoteApi;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickBannerRemoteDataSourceModule_ProvidePickBannerRemoteDataSourceFactory implements Factory {
  private final PickBannerRemoteDataSourceModule module;

  private final Provider apiProvider;

  public PickBannerRemoteDataSourceModule_ProvidePickBannerRemoteDataSourceFactory(
      PickBannerRemoteDataSourceModule module, Provider api) {
    this.module = module;
    this.apiProvider = api;
  }

  @Override
  public final Object get() {
    PickBannerRemoteApi api = (PickBannerRemoteApi) apiProvider.get();
    Intrinsics.checkNotNull(api, "api");
    // No caching happens here, so each get() call constructs a separate data source instance.
    return new DefaultPickBannerRemoteDataSource(api);
  }
}
