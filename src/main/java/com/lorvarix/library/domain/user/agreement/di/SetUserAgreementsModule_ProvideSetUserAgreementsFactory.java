/*
 * Creates DefaultSetUserAgreements use cases for injection from a SetUserAgreementsModule and a
 * provider of UserAgreementRepository, both final and fixed at construction.
 */
package com.lorvarix.library.domain.user.agreement.di;

import com.lorvarix.library.data.user.agreement.UserAgreementRepository;
import com.lorvarix.library.domain.user.agreement.DefaultSetUserAgreements;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class SetUserAgreementsModule_ProvideSetUserAgreementsFactory implements Factory {
  private final SetUserAgreementsModule module;

  private final Provider repositoryProvider;

  public SetUserAgreementsModule_ProvideSetUserAgreementsFactory(SetUserAgreementsModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    SetUserAgreementsModule module = this.module;
    UserAgreementRepository repository = (UserAgreementRepository) repositoryProvider.get();
    module.getClass();
    Intrinsics.checkNotNullParameter(repository, "repository");
    DefaultSetUserAgreements.Companion.getClass();
    return new DefaultSetUserAgreements(repository);
  }
}
