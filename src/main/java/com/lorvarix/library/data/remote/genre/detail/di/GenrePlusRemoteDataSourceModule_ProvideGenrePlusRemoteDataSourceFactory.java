/*
 * Supplies a GenrePlusRemoteDataSource by passing a GenrePlusRemoteApi from apiProvider to
 * GenrePlusRemoteDataSourceModule. get() resolves the api on each call and defers to the static
 * provide method. That method passes the built source to i0_2.d0 before returning it. The
 * constructor and create only keep references, so no source exists until get() is called.
 */
package com.lorvarix.library.data.remote.genre.detail.di;

import bo.i0_2;

import com.lorvarix.library.data.remote.genre.detail.GenrePlusRemoteApi;
import com.lorvarix.library.data.remote.genre.detail.GenrePlusRemoteDataSource;

import in.a_2;

import jm.b;

public final class GenrePlusRemoteDataSourceModule_ProvideGenrePlusRemoteDataSourceFactory implements b<GenrePlusRemoteDataSource> {
  private final GenrePlusRemoteDataSourceModule module;

  private final a_2<GenrePlusRemoteApi> apiProvider;

  public GenrePlusRemoteDataSourceModule_ProvideGenrePlusRemoteDataSourceFactory(
      GenrePlusRemoteDataSourceModule module, a_2<GenrePlusRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GenrePlusRemoteDataSource get() {
    return provideGenrePlusRemoteDataSource(module, apiProvider.get());
  }

  public static GenrePlusRemoteDataSourceModule_ProvideGenrePlusRemoteDataSourceFactory create(
      GenrePlusRemoteDataSourceModule module, a_2<GenrePlusRemoteApi> apiProvider) {
    return new GenrePlusRemoteDataSourceModule_ProvideGenrePlusRemoteDataSourceFactory(module, apiProvider);
  }

  /**
   * This static form builds a source from an api the caller already holds, without going through a
   * provider.
   */
  public static GenrePlusRemoteDataSource provideGenrePlusRemoteDataSource(
      GenrePlusRemoteDataSourceModule module, GenrePlusRemoteApi api) {
    GenrePlusRemoteDataSource source = module.provideGenrePlusRemoteDataSource(api);
    i0_2.d0(source);
    return source;
  }
}
