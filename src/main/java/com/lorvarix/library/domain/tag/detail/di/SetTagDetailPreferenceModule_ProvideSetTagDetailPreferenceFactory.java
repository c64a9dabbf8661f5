/*
 * Creates DefaultSetTagDetailPreference instances for injection. The module and repository
 * provider are fixed in the constructor, and each get() reads the repository anew from that
 * provider before constructing.
 */
package com.lorvarix.library.domain.tag.detail.di;

import com.lorvarix.library.data.tag.detail.TagDetailRepository;
import com.lorvarix.library.domain.tag.detail.DefaultSetTagDetailPreference;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class SetTagDetailPreferenceModule_ProvideSetTagDetailPreferenceFactory implements Factory {
  private final SetTagDetailPreferenceModule module;

  private final Provider repositoryProvider;

  public SetTagDetailPreferenceModule_ProvideSetTagDetailPreferenceFactory(
      SetTagDetailPreferenceModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    SetTagDetailPreferenceModule module = this.module;
    TagDetailRepository repository = (TagDetailRepository) repositoryProvider.get();
    module.getClass();
    Intrinsics.checkNotNullParameter(repository, "repository");
    DefaultSetTagDetailPreference.Companion.getClass();
    // No instance is kept, so two get() calls yield two distinct objects even if they share one
    // repository.
    return new DefaultSetTagDetailPreference(repository);
  }
}
