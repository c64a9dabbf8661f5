package com.lorvarix.library.domain.tag.detail.di;

import com.lorvarix.library.data.tag.detail.TagDetailRepository;
import com.lorvarix.library.domain.tag.detail.DefaultGetTagDetailPreference;

import provider.Provider2;

import factory.Factory;

import util.Checks;

public final class GetTagDetailPreferenceModule_ProvideGetTagDetailPreferenceFactory implements Factory {
  private final GetTagDetailPreferenceModule module;

  private final Provider2 repositoryProvider;

  public GetTagDetailPreferenceModule_ProvideGetTagDetailPreferenceFactory(
      GetTagDetailPreferenceModule module, Provider2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    GetTagDetailPreferenceModule module = this.module;
    // Throws ClassCastException if the provider yields anything other than a TagDetailRepository.
    TagDetailRepository repository = (TagDetailRepository) repositoryProvider.get();
    module.getClass();
    Checks.checkParameterNotNull(repository, "repository");
    DefaultGetTagDetailPreference.Companion.getClass();
    return new DefaultGetTagDetailPreference(repository);
  }
}
