/*
 * Builds a DefaultUserAgreementRepository whose only dependency is the agreement remote source.
 * get() takes that source from the provider, runs the checks, and constructs a new repository on
 * every invocation.
 */
package com.lorvarix.library.data.user.agreement.di;

import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteDataSource;
import com.lorvarix.library.data.user.agreement.DefaultUserAgreementRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class UserAgreementRepositoryModule_ProvideUserAgreementRepositoryFactory implements Factory {
  private final UserAgreementRepositoryModule module;

  /**
   * Read once per get() call, so any reuse of the remote source depends on this provider.
   */
  private final Provider remoteProvider;

  public UserAgreementRepositoryModule_ProvideUserAgreementRepositoryFactory(
      UserAgreementRepositoryModule module,
      Provider remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get() {
    UserAgreementRepositoryModule module = this.module;
    UserAgreementRemoteDataSource remote = (UserAgreementRemoteDataSource) remoteProvider.get();
    // Has no effect on the result, but it throws NullPointerException when no module was supplied.
    module.getClass();
    d_2.checkNotNullParameter(remote, "remote");
    DefaultUserAgreementRepository.Companion.getClass();
    return new DefaultUserAgreementRepository(remote);
  }
}
