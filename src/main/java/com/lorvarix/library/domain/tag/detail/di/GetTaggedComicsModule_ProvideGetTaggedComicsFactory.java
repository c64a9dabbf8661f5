/*
 * Produces DefaultGetTaggedComics use cases on demand, each wired to a TagDetailRepository
 * obtained from the provider given at construction.
 */
package com.lorvarix.library.domain.tag.detail.di;

import com.lorvarix.library.data.tag.detail.TagDetailRepository;
import com.lorvarix.library.domain.tag.detail.DefaultGetTaggedComics;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class GetTaggedComicsModule_ProvideGetTaggedComicsFactory implements Factory {
  private final GetTaggedComicsModule module;

  private final Provider repositoryProvider;

  public GetTaggedComicsModule_ProvideGetTaggedComicsFactory(GetTaggedComicsModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    GetTaggedComicsModule module = this.module;
    TagDetailRepository repository = (TagDetailRepository) repositoryProvider.get();
    module.getClass();
    // Rejects a null repository with an exception that names the parameter "repository". A null
    // binding therefore fails when the object is created rather than later inside the use case.
    Intrinsics.checkNotNullParameter(repository, "repository");
    DefaultGetTaggedComics.Companion.getClass();
    return new DefaultGetTaggedComics(repository);
  }
}
