/*
 * Supplies the tag remote data source by taking a TagRemoteApi from its provider at each get() and
 * wrapping it in a fresh DefaultTagRemoteDataSource. TagRemoteDataSource is the type that the
 * TagRepositoryModule factory requests.
 */
package com.lorvarix.library.data.remote.tag.di;

import com.lorvarix.library.data.remote.tag.DefaultTagRemoteDataSource;
import com.lorvarix.library.data.remote.tag.TagRemoteApi;

import javax.inject.Provider;

public final class TagRemoteDataSourceModule_ProvideTagRemoteDataSourceFactory implements Provider {
  private final TagRemoteDataSourceModule module;

  private final Provider<TagRemoteApi> apiProvider;

  public TagRemoteDataSourceModule_ProvideTagRemoteDataSourceFactory(
      TagRemoteDataSourceModule module, Provider<TagRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    TagRemoteApi api = apiProvider.get();
    return new DefaultTagRemoteDataSource(api);
  }
}
