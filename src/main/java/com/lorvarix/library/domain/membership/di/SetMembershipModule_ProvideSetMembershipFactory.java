/*
 * Supplies DefaultSetMembership instances. The constructor just keeps the module and the
 * repository provider, and get() resolves the repository and wraps it on every call.
 */
package com.lorvarix.library.domain.membership.di;

import com.lorvarix.library.data.membership.MembershipRepository;
import com.lorvarix.library.domain.membership.DefaultSetMembership;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetMembershipModule_ProvideSetMembershipFactory implements Factory {
  private final SetMembershipModule module;
  private final Provider repositoryProvider;

  public SetMembershipModule_ProvideSetMembershipFactory(SetMembershipModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    MembershipRepository repository = (MembershipRepository) repositoryProvider.get();
    // A separate DefaultSetMembership is created per call, and whether they share a repository
    // depends on what the provider returns.
    return new DefaultSetMembership(repository);
  }
}
