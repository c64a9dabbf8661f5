/*
 * Supplies a DefaultTagDetailRepository to the injection graph. get() pulls a tag detail cache
 * source and a remote source from the two stored providers, checks both, and passes them to the
 * repository constructor, so every call builds a new instance.
 */
package com.lorvarix.library.data.tag.detail.di;

import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataSource;
import com.lorvarix.library.data.remote.tag.detail.TagDetailRemoteDataSource;
import com.lorvarix.library.data.tag.detail.DefaultTagDetailRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class TagDetailRepositoryModule_ProvideTagDetailRepositoryFactory implements Factory {
  private final TagDetailRepositoryModule module;

  /**
   * Raw Provider, so get() casts its result; any other type throws ClassCastException, while null
   * passes the cast.
   */
  private final Provider cacheProvider;

  private final Provider remoteProvider;

  public TagDetailRepositoryModule_ProvideTagDetailRepositoryFactory(
      TagDetailRepositoryModule module, Provider cacheProvider,
      Provider remoteProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get() {
    TagDetailRepositoryModule module = this.module;
    TagDetailCacheDataSource cache = (TagDetailCacheDataSource) cacheProvider.get();
    TagDetailRemoteDataSource remote = (TagDetailRemoteDataSource) remoteProvider.get();
    // getClass() on a null module throws NullPointerException, and by this point both providers
    // have already run.
    module.getClass();
    d_2.checkNotNullParameter(cache, "cache");
    d_2.checkNotNullParameter(remote, "remote");
    DefaultTagDetailRepository.Companion.getClass();
    return new DefaultTagDetailRepository(cache, remote);
  }
}
