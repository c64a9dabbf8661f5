/*
 * Creates a DefaultUserAgreementRepository from a single agreement remote source for an
 * activity-level module. Each get() call reads the provider, checks the module and the value, and
 * returns a new repository.
 */
package com.lorvarix.library.data.user.agreement.di;

import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteDataSource;
import com.lorvarix.library.data.user.agreement.DefaultUserAgreementRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class UserAgreementRepositoryActivityModule_ProvideUserAgreementRepositoryFactory implements Factory {
  private UserAgreementRepositoryActivityModule module;

  /**
   * Raw provider; the cast in get() accepts null but throws ClassCastException for any other type.
   */
  private Provider remoteProvider;

  public UserAgreementRepositoryActivityModule_ProvideUserAgreementRepositoryFactory(UserAgreementRepositoryActivityModule module, Provider remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get() {
    UserAgreementRepositoryActivityModule module = this.module;
    UserAgreementRemoteDataSource remote = (UserAgreementRemoteDataSource) remoteProvider.get();
    // The call throws NullPointerException if the module is null, after remoteProvider.get() has
    // already been invoked.
    module.getClass();
    d_2.checkNotNullParameter(remote, "remote");
    DefaultUserAgreementRepository.Companion.getClass();
    return new DefaultUserAgreementRepository(remote);
  }
}
