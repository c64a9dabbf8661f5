/*
 * Supplies the behavior remote data source. get() takes a BehaviorRemoteApi from its provider,
 * checks it under the name "api", and wraps it in a new DefaultBehaviorRemoteDataSource.
 */
package com.lorvarix.library.data.remote.behavior.di;

import com.lorvarix.library.data.remote.behavior.BehaviorRemoteApi;
import com.lorvarix.library.data.remote.behavior.DefaultBehaviorRemoteDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.di7.Intrinsics;

public final class BehaviorRemoteDataSourceModule_ProvideBehaviorRemoteDataSourceFactory implements Factory {
  private final BehaviorRemoteDataSourceModule module;

  private final Provider<BehaviorRemoteApi> apiProvider;

  public BehaviorRemoteDataSourceModule_ProvideBehaviorRemoteDataSourceFactory(
      BehaviorRemoteDataSourceModule module, Provider<BehaviorRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Returns a new data source on every call, because this class keeps no instance between calls.
   */
  @Override
  public final Object get() {
    BehaviorRemoteApi api = apiProvider.get();
    Intrinsics.checkNotNullParameter(api, "api");
    return new DefaultBehaviorRemoteDataSource(api);
  }
}
