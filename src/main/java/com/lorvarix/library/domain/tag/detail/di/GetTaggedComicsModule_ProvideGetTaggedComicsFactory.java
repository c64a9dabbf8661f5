package com.lorvarix.library.domain.tag.detail.di;

import com.lorvarix.library.data.tag.detail.TagDetailRepository;
import com.lorvarix.library.domain.tag.detail.DefaultGetTaggedComics;

import provider.Provider2;

import factory.Factory;

import util.Checks;

public final class GetTaggedComicsModule_ProvideGetTaggedComicsFactory implements Factory {
  private final GetTaggedComicsModule module;

  private final Provider2 repositoryProvider;

  public GetTaggedComicsModule_ProvideGetTaggedComicsFactory(GetTaggedComicsModule module,
      Provider2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns Object, so callers cast to the use case type themselves.
   */
  @Override
  public final Object get() {
    GetTaggedComicsModule module = this.module;
    TagDetailRepository repository = (TagDetailRepository) repositoryProvider.get();
    module.getClass();
    Checks.checkParameterNotNull(repository, "repository");
    // Reading the static Companion field forces DefaultGetTaggedComics to initialize before
    // construction. getClass() also throws if Companion is null.
    DefaultGetTaggedComics.Companion.getClass();
    return new DefaultGetTaggedComics(repository);
  }
}
