/*
 * Supplies Dagger with the suggested-comics repository: get pulls a remote data source from its
 * provider, null-checks the module and that source, and returns a fresh
 * DefaultComicSuggestedRepository around it. Nothing is cached, so each get call builds a new
 * repository.
 */
package com.lorvarix.library.data.comic.suggested.di;

import com.lorvarix.library.data.comic.suggested.DefaultComicSuggestedRepository;
import com.lorvarix.library.data.remote.comic.suggested.ComicSuggestedRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class ComicSuggestedRepositoryModule_ProvideComicSuggestedRepositoryFactory implements Factory {
  private final ComicSuggestedRepositoryModule module;

  private final Provider remoteProvider;

  public ComicSuggestedRepositoryModule_ProvideComicSuggestedRepositoryFactory(
      ComicSuggestedRepositoryModule module,
      Provider remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get() {
    ComicSuggestedRepositoryModule module = this.module;
    ComicSuggestedRemoteDataSource remote = (ComicSuggestedRemoteDataSource) remoteProvider.get();
    // Null check on the module.
    module.getClass();
    // Throws a NullPointerException naming "remote" if the provider returned null, so no
    // repository is built.
    Intrinsics.checkNotNull(remote, "remote");
    DefaultComicSuggestedRepository.Companion.getClass();
    return new DefaultComicSuggestedRepository(remote);
  }
}
