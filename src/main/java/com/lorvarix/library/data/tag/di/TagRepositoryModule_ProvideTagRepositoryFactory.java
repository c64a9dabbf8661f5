/*
 * Provides the tag repository: each get() resolves a TagRemoteDataSource from its provider and
 * passes it to DefaultTagRepository's companion create method. The repository therefore reads
 * through whichever remote data source that provider returns at the time of the call.
 */
package com.lorvarix.library.data.tag.di;

import com.lorvarix.library.data.remote.tag.TagRemoteDataSource;
import com.lorvarix.library.data.tag.DefaultTagRepository;

import javax.inject.Provider;

public final class TagRepositoryModule_ProvideTagRepositoryFactory implements Provider {
  private final TagRepositoryModule module;

  private final Provider<TagRemoteDataSource> remoteProvider;

  public TagRepositoryModule_ProvideTagRepositoryFactory(TagRepositoryModule module,
      Provider<TagRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public Object get() {
    TagRemoteDataSource remote = remoteProvider.get();
    return DefaultTagRepository.Companion.create(remote);
  }
}
