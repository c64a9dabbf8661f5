/*
 * Supplies DefaultGetUserAgreements built on a UserAgreementRepository. Each get() reads the
 * fields set by the constructor and returns a new use case.
 */
package com.lorvarix.library.domain.user.agreement.di;

import com.lorvarix.library.data.user.agreement.UserAgreementRepository;
import com.lorvarix.library.domain.user.agreement.DefaultGetUserAgreements;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class GetUserAgreementsActivityModule_ProvideGetUserAgreementsFactory implements Factory {
  private GetUserAgreementsActivityModule module;

  private Provider repositoryProvider;

  public GetUserAgreementsActivityModule_ProvideGetUserAgreementsFactory(GetUserAgreementsActivityModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    GetUserAgreementsActivityModule module = this.module;
    UserAgreementRepository repository = (UserAgreementRepository) repositoryProvider.get();
    module.getClass();
    // Failures happen in a fixed order: the provider runs first, then a null module throws at
    // getClass(), then a null repository throws here.
    Intrinsics.checkNotNullParameter(repository, "repository");
    DefaultGetUserAgreements.Companion.getClass();
    return new DefaultGetUserAgreements(repository);
  }
}
