package com.lorvarix.library.data.user.agreement.di;

import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteDataSource;
import com.lorvarix.library.data.user.agreement.DefaultUserAgreementRepository;

import en.a_2;

import fm.b;

import app.di7.d_2;

public final class UserAgreementRepositoryActivityModule_ProvideUserAgreementRepositoryFactory implements b {
  private UserAgreementRepositoryActivityModule module;

  private a_2 remoteProvider;

  @Override
  public final Object get() {
    // Copies the field to a local. The getClass() call below throws NullPointerException for a
    // null module before any repository is built.
    UserAgreementRepositoryActivityModule module = this.module;
    UserAgreementRemoteDataSource remote = (UserAgreementRemoteDataSource) remoteProvider.get();
    module.getClass();
    d_2.z(remote, "remote");
    DefaultUserAgreementRepository.Companion.getClass();
    return new DefaultUserAgreementRepository(remote);
  }
}
