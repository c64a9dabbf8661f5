/*
 * Dagger factory for the module's TwitterAuthenticationRemoteApi binding. create wraps a module
 * instance, and get forwards to the static provide method, which calls the module and rejects a
 * null result.
 */
package com.lorvarix.library.data.remote.authentication.twitter.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.lorvarix.library.data.remote.authentication.twitter.TwitterAuthenticationRemoteApi;

public final class TwitterAuthenticationRemoteApiModule_ProvideTwitterAuthenticationRemoteApiFactory implements Provider {
  private final TwitterAuthenticationRemoteApiModule module;

  public TwitterAuthenticationRemoteApiModule_ProvideTwitterAuthenticationRemoteApiFactory(
      TwitterAuthenticationRemoteApiModule module) {
    this.module = module;
  }

  @Override
  public TwitterAuthenticationRemoteApi get() {
    return provideTwitterAuthenticationRemoteApi(module);
  }

  public static TwitterAuthenticationRemoteApiModule_ProvideTwitterAuthenticationRemoteApiFactory create(
      TwitterAuthenticationRemoteApiModule module) {
    return new TwitterAuthenticationRemoteApiModule_ProvideTwitterAuthenticationRemoteApiFactory(module);
  }

  public static TwitterAuthenticationRemoteApi provideTwitterAuthenticationRemoteApi(
      TwitterAuthenticationRemoteApiModule instance) {
    TwitterAuthenticationRemoteApi api = instance.provideTwitterAuthenticationRemoteApi();
    // Throws NullPointerException when the module returns null, so a null API stops injection here
    // instead of showing up later at a call site.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
