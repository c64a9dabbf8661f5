package com.lorvarix.library.data.user.agreement.di;

import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteDataSource;
import com.lorvarix.library.data.user.agreement.DefaultUserAgreementRepository;

import en.a_2;

import fm.b;

import app.di7.d_2;

/**
 * Needs only a remote data source. Each get() returns a new DefaultUserAgreementRepository and
 * keeps no instance.
 */
public final class UserAgreementRepositoryModule_ProvideUserAgreementRepositoryFactory implements b {
  private final UserAgreementRepositoryModule module;

  private final a_2 remoteProvider;

  public UserAgreementRepositoryModule_ProvideUserAgreementRepositoryFactory(
      UserAgreementRepositoryModule module,
      a_2 remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get() {
    UserAgreementRepositoryModule module = this.module;
    UserAgreementRemoteDataSource remote = (UserAgreementRemoteDataSource) remoteProvider.get();
    module.getClass();
    // Runs after the provider lookup and the module null check, so a failure here stops
    // construction.
    d_2.z(remote, "remote");
    DefaultUserAgreementRepository.Companion.getClass();
    return new DefaultUserAgreementRepository(remote);
  }
}
