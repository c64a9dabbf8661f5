/*
 * Supplies an UpdateStateRemoteDataSource by passing an UpdateStateRemoteApi, taken from its
 * provider, into the module's provide method and returning the non-null result. Building the data
 * source therefore depends on the API provider resolving first. Each get() repeats the provider
 * lookup and module call, since no instance is kept here.
 */
package com.lorvarix.library.data.remote.service.update.di;

import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteApi;
import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateStateRemoteDataSourceActivityModule_ProvideUpdateStateRemoteDataSourceFactory implements Factory<UpdateStateRemoteDataSource> {
  /**
   * Holds the module whose provide method builds the data source; the static provide method needs
   * it as an explicit argument.
   */
  private final UpdateStateRemoteDataSourceActivityModule module;

  private final Provider<UpdateStateRemoteApi> apiProvider;

  public UpdateStateRemoteDataSourceActivityModule_ProvideUpdateStateRemoteDataSourceFactory(
      UpdateStateRemoteDataSourceActivityModule module,
      Provider<UpdateStateRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public UpdateStateRemoteDataSource get() {
    // Resolving the API provider here may build the API and its dependencies as part of this call.
    return provideUpdateStateRemoteDataSource(module, apiProvider.get());
  }

  public static UpdateStateRemoteDataSourceActivityModule_ProvideUpdateStateRemoteDataSourceFactory create(
      UpdateStateRemoteDataSourceActivityModule module,
      Provider<UpdateStateRemoteApi> apiProvider) {
    return new UpdateStateRemoteDataSourceActivityModule_ProvideUpdateStateRemoteDataSourceFactory(module, apiProvider);
  }

  public static UpdateStateRemoteDataSource provideUpdateStateRemoteDataSource(
      UpdateStateRemoteDataSourceActivityModule instance, UpdateStateRemoteApi api) {
    UpdateStateRemoteDataSource source = instance.provideUpdateStateRemoteDataSource(api);
    // A null from the module ends in NullPointerException instead of being handed to dependents.
    Intrinsics.checkNotNull(source);
    return source;
  }
}
