/*
 * Builds the user flash remote API the same way as the UserRemoteApiActivityModule factory. On
 * each get(), it takes the ServerEnvironment and a Retrofit.Builder from its providers and targets
 * the flash host with a "/v2/" path. It returns DefaultUserFlashRemoteApi.Companion.create over
 * the spec proxy.
 */
package com.lorvarix.library.data.remote.user.di;

import app.comic4.ServerEnvironment;
import com.lorvarix.library.data.remote.user.DefaultUserFlashRemoteApi;
import com.lorvarix.library.data.remote.user.UserFlashRemoteApiSpec;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserRemoteApiModule_ProvideUserFlashRemoteApiFactory implements Provider {
  private final UserRemoteApiModule module;

  private final Provider<ServerEnvironment> serverProvider;

  private final Provider<Retrofit.Builder> builderProvider;

  public UserRemoteApiModule_ProvideUserFlashRemoteApiFactory(UserRemoteApiModule module,
      Provider<ServerEnvironment> serverProvider, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public Object get() {
    ServerEnvironment server = serverProvider.get();
    Retrofit.Builder builder = builderProvider.get();
    // Sets the base URL on the builder in place, which must happen before build() so the Retrofit
    // instance created here picks it up.
    builder.baseUrl(server.getFlashUrl() + "/v2/");
    UserFlashRemoteApiSpec spec = builder.build().create(UserFlashRemoteApiSpec.class);
    return DefaultUserFlashRemoteApi.Companion.create(spec);
  }
}
