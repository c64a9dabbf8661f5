/*
 * Builds DefaultGetTagDetailPreference objects for dependency injection. On each request it takes
 * a TagDetailRepository from the stored provider and hands it to the constructor.
 */
package com.lorvarix.library.domain.tag.detail.di;

import com.lorvarix.library.data.tag.detail.TagDetailRepository;
import com.lorvarix.library.domain.tag.detail.DefaultGetTagDetailPreference;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class GetTagDetailPreferenceModule_ProvideGetTagDetailPreferenceFactory implements Factory {
  private final GetTagDetailPreferenceModule module;

  private final Provider repositoryProvider;

  public GetTagDetailPreferenceModule_ProvideGetTagDetailPreferenceFactory(
      GetTagDetailPreferenceModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    GetTagDetailPreferenceModule module = this.module;
    TagDetailRepository repository = (TagDetailRepository) repositoryProvider.get();
    // Calling getClass() on the module works as a null check. A null module throws
    // NullPointerException here, after the provider has already been asked for the repository.
    module.getClass();
    Intrinsics.checkNotNullParameter(repository, "repository");
    DefaultGetTagDetailPreference.Companion.getClass();
    return new DefaultGetTagDetailPreference(repository);
  }
}
