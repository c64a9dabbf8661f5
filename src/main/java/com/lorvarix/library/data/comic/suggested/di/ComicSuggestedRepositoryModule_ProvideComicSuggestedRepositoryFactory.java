package com.lorvarix.library.data.comic.suggested.di;

import com.lorvarix.library.data.comic.suggested.DefaultComicSuggestedRepository;
import com.lorvarix.library.data.remote.comic.suggested.ComicSuggestedRemoteDataSource;

import provider.Provider2;

import factory.BindingFactory;

import runtime.NullChecks;

/**
 * Each get() builds a new DefaultComicSuggestedRepository from the remote source; nothing is kept
 * between calls.
 */
public final class ComicSuggestedRepositoryModule_ProvideComicSuggestedRepositoryFactory implements BindingFactory {
  private final ComicSuggestedRepositoryModule module;

  private final Provider2 remoteProvider;

  public ComicSuggestedRepositoryModule_ProvideComicSuggestedRepositoryFactory(
      ComicSuggestedRepositoryModule module,
      Provider2 remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get() {
    ComicSuggestedRepositoryModule module = this.module;
    // Resolved on every call, so the provider alone decides whether the data source is shared.
    ComicSuggestedRemoteDataSource remote = (ComicSuggestedRemoteDataSource) remoteProvider.get();
    // Null check on the module.
    module.getClass();
    NullChecks.checkNotNull(remote, "remote");
    // Reading the static Companion throws NullPointerException if it is null, before the
    // repository is built.
    DefaultComicSuggestedRepository.Companion.getClass();
    return new DefaultComicSuggestedRepository(remote);
  }
}
