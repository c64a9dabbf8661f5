/*
 * Builds the same DefaultGetUserAgreements use case as the activity-module factory, but from a
 * GetUserAgreementsModule. Each get() asks the provider for a UserAgreementRepository and wraps
 * it.
 */
package com.lorvarix.library.domain.user.agreement.di;

import com.lorvarix.library.data.user.agreement.UserAgreementRepository;
import com.lorvarix.library.domain.user.agreement.DefaultGetUserAgreements;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class GetUserAgreementsModule_ProvideGetUserAgreementsFactory implements Factory {
  private final GetUserAgreementsModule module;

  private final Provider repositoryProvider;

  public GetUserAgreementsModule_ProvideGetUserAgreementsFactory(GetUserAgreementsModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    GetUserAgreementsModule module = this.module;
    UserAgreementRepository repository = (UserAgreementRepository) repositoryProvider.get();
    module.getClass();
    Intrinsics.checkNotNullParameter(repository, "repository");
    DefaultGetUserAgreements.Companion.getClass();
    // Nothing is memoized. Every call allocates a fresh object holding whatever repository the
    // provider returned, typed Object for the raw Factory contract.
    return new DefaultGetUserAgreements(repository);
  }
}
