package com.lorvarix.library.domain.tag.detail.di;

import com.lorvarix.library.data.tag.detail.TagDetailRepository;
import com.lorvarix.library.domain.tag.detail.DefaultSetTagDetailPreference;

import provider.Provider2;

import factory.Factory;

import util.Checks;

public final class SetTagDetailPreferenceModule_ProvideSetTagDetailPreferenceFactory implements Factory {
  private final SetTagDetailPreferenceModule module;

  private final Provider2 repositoryProvider;

  public SetTagDetailPreferenceModule_ProvideSetTagDetailPreferenceFactory(
      SetTagDetailPreferenceModule module, Provider2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Both fields are read once per call, and a new DefaultSetTagDetailPreference is returned every
   * time.
   */
  @Override
  public final Object get() {
    SetTagDetailPreferenceModule module = this.module;
    TagDetailRepository repository = (TagDetailRepository) repositoryProvider.get();
    // Runs before the repository check, so a null module is reported as NullPointerException ahead
    // of any problem with the repository.
    module.getClass();
    Checks.checkParameterNotNull(repository, "repository");
    DefaultSetTagDetailPreference.Companion.getClass();
    return new DefaultSetTagDetailPreference(repository);
  }
}
