/*
 * Supplies YahooAuthenticationRemoteApi to Dagger by delegating to the module's
 * provideYahooAuthenticationRemoteApi method. get() and the static helper follow the same path,
 * and create only wraps the module.
 */
package com.lorvarix.library.data.remote.authentication.yahoo.di;

import com.lorvarix.library.data.remote.authentication.yahoo.YahooAuthenticationRemoteApi;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YahooAuthenticationRemoteApiModule_ProvideYahooAuthenticationRemoteApiFactory implements Factory {
  private final YahooAuthenticationRemoteApiModule module;

  public YahooAuthenticationRemoteApiModule_ProvideYahooAuthenticationRemoteApiFactory(
      YahooAuthenticationRemoteApiModule module) {
    this.module = module;
  }

  @Override
  public YahooAuthenticationRemoteApi get() {
    // Each call asks the module again, so whether one API instance is reused depends on the module
    // method.
    return provideYahooAuthenticationRemoteApi(module);
  }

  public static YahooAuthenticationRemoteApiModule_ProvideYahooAuthenticationRemoteApiFactory create(
      YahooAuthenticationRemoteApiModule module) {
    return new YahooAuthenticationRemoteApiModule_ProvideYahooAuthenticationRemoteApiFactory(module);
  }

  public static YahooAuthenticationRemoteApi provideYahooAuthenticationRemoteApi(
      YahooAuthenticationRemoteApiModule instance) {
    YahooAuthenticationRemoteApi api = instance.provideYahooAuthenticationRemoteApi();
    // A null from the module throws NullPointerException here, so get() never hands out a null
    // API.
    Intrinsics.checkNotNull(api);
    return api;
  }
}
