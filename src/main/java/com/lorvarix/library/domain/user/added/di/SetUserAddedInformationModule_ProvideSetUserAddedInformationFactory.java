/*
 * Provides DefaultSetUserAddedInformation to the injection graph. It reads a
 * UserAddedInformationRepository from the held provider, checks the module and then the repository
 * for null, and passes the repository to a new use case.
 */
package com.lorvarix.library.domain.user.added.di;

import com.lorvarix.library.data.user.added.UserAddedInformationRepository;
import com.lorvarix.library.domain.user.added.DefaultSetUserAddedInformation;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class SetUserAddedInformationModule_ProvideSetUserAddedInformationFactory implements Factory {
  private final SetUserAddedInformationModule module;

  private final Provider repositoryProvider;

  public SetUserAddedInformationModule_ProvideSetUserAddedInformationFactory(
      SetUserAddedInformationModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    SetUserAddedInformationModule module = this.module;
    // The provider is queried on every get(). Whether callers share one repository depends on how
    // that provider is bound, not on this factory.
    UserAddedInformationRepository repository = (UserAddedInformationRepository) repositoryProvider.get();
    module.getClass();
    Intrinsics.checkNotNullParameter(repository, "repository");
    DefaultSetUserAddedInformation.Companion.getClass();
    return new DefaultSetUserAddedInformation(repository);
  }
}
