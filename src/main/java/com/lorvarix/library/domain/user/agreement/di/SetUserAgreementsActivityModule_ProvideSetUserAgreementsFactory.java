/*
 * Yields DefaultSetUserAgreements objects from a UserAgreementRepository taken from the
 * repositoryProvider field on each get() call.
 */
package com.lorvarix.library.domain.user.agreement.di;

import com.lorvarix.library.data.user.agreement.UserAgreementRepository;
import com.lorvarix.library.domain.user.agreement.DefaultSetUserAgreements;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class SetUserAgreementsActivityModule_ProvideSetUserAgreementsFactory implements Factory {
  private SetUserAgreementsActivityModule module;

  private Provider repositoryProvider;

  /**
   * The module and provider fields are read at call time. If either is null, get() throws
   * NullPointerException, either from the provider call or from the getClass() check.
   */
  @Override
  public final Object get() {
    SetUserAgreementsActivityModule module = this.module;
    UserAgreementRepository repository = (UserAgreementRepository) repositoryProvider.get();
    module.getClass();
    Intrinsics.checkNotNullParameter(repository, "repository");
    // Reading the static Companion field makes the JVM initialize DefaultSetUserAgreements before
    // the constructor runs. Calling getClass() on it does nothing else.
    DefaultSetUserAgreements.Companion.getClass();
    return new DefaultSetUserAgreements(repository);
  }
}
