/*
 * Supplies the badge-info remote data source: each get() fetches a BadgeInfoRemoteApi from its
 * provider and wraps it in a new DefaultBadgeInfoRemoteDataSource. The API is resolved at that
 * call rather than at construction, so its provider only has to be ready by then.
 */
package com.lorvarix.library.data.remote.main.di;

import com.lorvarix.library.data.remote.main.BadgeInfoRemoteApi;
import com.lorvarix.library.data.remote.main.DefaultBadgeInfoRemoteDataSource;

import javax.inject.Provider;

public final class BadgeInfoRemoteDataSourceModule_ProvideBadgeInfoRemoteDataSourceFactory implements Provider {
  private final BadgeInfoRemoteDataSourceModule module;

  private final Provider<BadgeInfoRemoteApi> apiProvider;

  public BadgeInfoRemoteDataSourceModule_ProvideBadgeInfoRemoteDataSourceFactory(
      BadgeInfoRemoteDataSourceModule module, Provider<BadgeInfoRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    BadgeInfoRemoteApi api = apiProvider.get();
    return new DefaultBadgeInfoRemoteDataSource(api);
  }
}
