/*
 * Builds the user flash remote API. Each get() reads the ServerEnvironment and a Retrofit.Builder
 * and points the builder at the flash host rather than the API host. It then builds Retrofit and
 * passes the UserFlashRemoteApiSpec proxy to DefaultUserFlashRemoteApi's companion create method.
 */
package com.lorvarix.library.data.remote.user.di;

import app.comic4.ServerEnvironment;
import com.lorvarix.library.data.remote.user.DefaultUserFlashRemoteApi;
import com.lorvarix.library.data.remote.user.UserFlashRemoteApiSpec;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserRemoteApiActivityModule_ProvideUserFlashRemoteApiFactory implements Provider {
  private UserRemoteApiActivityModule module;

  private Provider<ServerEnvironment> serverProvider;

  private Provider<Retrofit.Builder> builderProvider;

  public UserRemoteApiActivityModule_ProvideUserFlashRemoteApiFactory(UserRemoteApiActivityModule module, Provider<ServerEnvironment> serverProvider, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public Object get() {
    ServerEnvironment server = serverProvider.get();
    Retrofit.Builder builder = builderProvider.get();
    // baseUrl configures the provided builder in place, so it has to run before build() for the
    // spec to target the flash host.
    builder.baseUrl(server.getFlashUrl() + "/v2/");
    UserFlashRemoteApiSpec spec = builder.build().create(UserFlashRemoteApiSpec.class);
    return DefaultUserFlashRemoteApi.Companion.create(spec);
  }
}
