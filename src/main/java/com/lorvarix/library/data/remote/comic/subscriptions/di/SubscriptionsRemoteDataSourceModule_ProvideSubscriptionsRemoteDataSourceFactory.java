/*
 * Hands Dagger the subscriptions remote data source. get() fetches a SubscriptionsRemoteApi from
 * apiProvider and throws NullPointerException naming "api" if it is null. Otherwise it returns a
 * new DefaultSubscriptionsRemoteDataSource around it.
 */
package com.lorvarix.library.data.remote.comic.subscriptions.di;

import com.lorvarix.library.data.remote.comic.subscription.DefaultSubscriptionsRemoteDataSource;
import com.lorvarix.library.data.remote.comic.subscription.SubscriptionsRemoteApi;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionsRemoteDataSourceModule_ProvideSubscriptionsRemoteDataSourceFactory implements Factory {
  private final SubscriptionsRemoteDataSourceModule module;

  private final Provider apiProvider;

  public SubscriptionsRemoteDataSourceModule_ProvideSubscriptionsRemoteDataSourceFactory(
      SubscriptionsRemoteDataSourceModule module, Provider api) {
    this.module = module;
    this.apiProvider = api;
  }

  @Override
  public final Object get() {
    // A provider wired to the wrong type fails at this cast with ClassCastException, before the
    // null check is reached.
    SubscriptionsRemoteApi api = (SubscriptionsRemoteApi) apiProvider.get();
    Intrinsics.checkNotNull(api, "api");
    return new DefaultSubscriptionsRemoteDataSource(api);
  }
}
